/*
 * Supplies startup hooks to the launch framework by overriding StartupServicesImpl. getXYAdParams
 * builds the ad SDK configuration from the channel, version, device id and network switch values.
 * initXYSdk runs the parent setup and then subscribes a login listener on the event bus. startKPL
 * starts the step notification, the widget service and a launch helper. The login listener turns
 * login and logout messages into LoginEvent posts, so it acts only after initXYSdk has registered
 * it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Application;
import android.text.TextUtils;

import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.manage.FactoryPlanManager;
import com.renrilin.stepaward.module.notify.StepNotification;
import com.renrilin.stepaward.module.notify.WidgetService;
import com.elravo.tool.launch.StartupServicesImpl;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动服务实现：组装广告 SDK 参数、注册登录事件订阅并启动常驻通知与小组件服务。
 */
public class StartupServicesProvider extends StartupServicesImpl {

    /**
     * 组装广告 SDK 参数。
     *
     * @param application 应用 app
     * @return 构建好的参数对象
     */
    @Override
    public AdSdkConfig getXYAdParams(Application application) {
        final String workId = "";
        final String hostPkg = "";
        String channelKey = StringLookup.lookup("") + AppChannel.getChannel(application);
        // Debug and test mode both follow NetworkSwitch.isEnabled(). Policy is 1 when the network
        // is not restricted and 0 otherwise. OAID and common params are passed as providers, so
        // they are read when the SDK asks for them rather than now.
        AdSdkConfig.Builder builder = AdSdkConfig.builder()
                .setDebug(NetworkSwitch.isEnabled())
                .setMainActivity(MainActivity.class)
                .setAdActivity(AdActivity.class)
                .setPolicy(!NetworkSwitch.isRestricted() ? 1 : 0)
                .setChannel(AppChannel.getChannel(application))
                .setAppKey(StringLookup.lookup(""))
                .setTypeId(203)
                .setVersion(VersionInfo.getVersion())
                .setAppTitle(application.getResources().getString(R.string.app_name))
                .setTestMode(NetworkSwitch.isEnabled())
                .setCompany(StringLookup.lookup(""))
                .setProductCode(StringLookup.lookup(""))
                .setSubChannel("")
                .setAppAlias(StringLookup.lookup(""))
                .setAppNote("")
                .setDeviceId(IdProvider.getInstance().getDeviceId())
                .setOaidProvider(() -> OaidHelper.getOaid(StringLookup.lookup(""), application))
                .setParamsProvider(() -> CommonParamsProvider.getCommonParams(application))
                .setUidProvider(StringLookup.lookup(""))
                .setTokenProvider("")
                .setCheckToken("")
                .setUrlProvider("")
                .setThirdEventProvider("")
                .setHideListener(true);
        // The container id is 1 only for one looked-up channel and 0 for every other channel.
        builder.setPkgName(StringLookup.lookup(""))
                .setPriorityCache("")
                .setBackupParam("")
                .setSupportNewSdk(true)
                .setMainActivity(MainActivity.class)
                .setPkgList(Collections.singletonList(StringLookup.lookup("")))
                .setContainerId(AppChannel.getChannel(application).equals(StringLookup.lookup("")) ? 1 : 0);
        // Work id and host package are set only for two looked-up channels. At least one of the
        // two values must be non-empty, and at least one must differ from its looked-up string.
        if ((AppChannel.getChannel(application).equals(StringLookup.lookup(""))
                || AppChannel.getChannel(application).equals(StringLookup.lookup("")))
                && (!TextUtils.isEmpty(workId) || !TextUtils.isEmpty(hostPkg))
                && (!StringLookup.lookup("").equals(workId) || !StringLookup.lookup("").equals(hostPkg))) {
            builder.setWorkId(workId).setHostPkg(hostPkg);
        }
        FactoryPlanManager manager = FactoryPlanManager.INSTANCE;
        // Product ids are added only when FactoryPlanManager reports the product id in its list;
        // otherwise the builder's default is kept.
        if (manager.isProductIdInList()) {
            builder.setProductIds(manager.buildDefaultIds());
        }
        return builder.build();
    }

    @Override
    public void initJPush(Application application) {
        super.initJPush(application);
    }

    /**
     * 初始化后注册登录事件订阅。
     */
    @Override
    public void initXYSdk(Application application, boolean isDebug) {
        super.initXYSdk(application, isDebug);
        // The subscriber is registered after the parent init. Each call registers a new
        // subscriber, so a second call would post every login event twice.
        EventBusHub.getInstance().register(new LoginEventSubscriber());
    }

    /**
     * The JSON is ignored, so strategies passed here have no effect.
     */
    @Override
    public void setStrategyFromJson(String json) {
    }

    /**
     * 用户登录事件监听。
     */
    public static final class LoginEventSubscriber {
        /**
         * Delivered on the main thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(EventMessage message) {
            if (message == null) return;
            // Type 3 with LoginResultBean data posts a LoginEvent carrying the bean's token. Type
            // 4 posts one with an empty token. Other types, and type 3 with other data, post
            // nothing.
            switch (message.getType()) {
                case 3:
                    if (message.getData() instanceof LoginResultBean) {
                        LoginResultBean bean = (LoginResultBean) message.getData();
                        if (bean != null) {
                            EventBusHub.getInstance()
                                    .post(new LoginEvent(1, bean.getToken()));
                        }
                    }
                    break;

                case 4:
                    EventBusHub.getInstance()
                            .post(new LoginEvent(1, ""));
                    break;

                default:
                    // no-op
                    break;
            }
        }
    }

    @Override
    public void startKPL(Application application) {
        // The notification, the widget service with auto start switched off, and then the
        // looked-up launch target are started in that order, each with the application.
        StepNotification.instance.startNotification(application);
        WidgetService.Controller controller = WidgetService.instance;
        controller.setAutoStart(false);
        controller.start(application);
        LaunchHelper.launch(application, StringLookup.lookup(""));
    }
}
