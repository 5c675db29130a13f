package com.elravo.flownotify

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.RomUtils
import com.elravo.flownotify.interceptor.BackgroundInterceptor
import com.elravo.flownotify.interceptor.CountInterceptor
import com.elravo.flownotify.interceptor.IInterceptor
import com.elravo.flownotify.interceptor.InterceptorChain
import com.elravo.flownotify.interceptor.IntervalInterceptor
import com.elravo.flownotify.interceptor.NewUserInterceptor
import com.elravo.flownotify.interceptor.RomInterceptor
import com.elravo.flownotify.interceptor.TimeInterceptor
import com.elravo.flownotify.interceptor.WakeInterceptor
import com.elravo.flownotify.utils.NewUserStateManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.cyridor.yun.major.adunit.huichuancore.AppStatus
import com.cyridor.yun.major.adunit.huichuancore.MmkvStore
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder
import org.json.JSONException
import org.json.JSONObject

object FlowNotification {

    private val FLOW_CHANNEL_ID = StringDecoder.decode("")
    private val FLOW_GROUP_ID = StringDecoder.decode("")
    private val FLOW_GROUP_NAME = StringDecoder.decode("")
    private val FLOW_NOTIFICATION_SHOW_PARAM = StringDecoder.decode("")
    private val KEY_FLOW_NOTIFY_SHOW_COUNT = StringDecoder.decode("")
    private const val FLOW_NOTIFICATION_ID = 40
    @JvmField
    val TAG = StringDecoder.decode("")

    private var channelId: String =  StringDecoder.decode("")
    private val interceptorChain: InterceptorChain = InterceptorChain()

    @Volatile
    private var isInitIntercept = false

    @JvmStatic
    fun init(application: Application) {
        NewUserStateManager.recordUserFirstOpenAppTime()
        initInterceptor(application)
    }

    @JvmStatic
    fun addInterceptor(interceptor: IInterceptor) {
        interceptorChain.addInterceptor(interceptor)
    }

    @JvmStatic
    fun addInterceptors(interceptors: List<IInterceptor>) {
        interceptorChain.addInterceptors(interceptors)
    }

    @JvmStatic
    fun clearInterceptors() {
        interceptorChain.clear()
    }

    private fun initInterceptor(application: Application) {
        if (!isInitIntercept) {
            StringDecoder.decode("")
            isInitIntercept = true
            interceptorChain.clear()
            addDefaultInterceptor(application)
        }
    }

    private fun addDefaultInterceptor(application: Application) {
        interceptorChain.addInterceptor(WakeInterceptor(application))
        interceptorChain.addInterceptor(RomInterceptor())
        interceptorChain.addInterceptor(BackgroundInterceptor())
        interceptorChain.addInterceptor(IntervalInterceptor())
        interceptorChain.addInterceptor(CountInterceptor())
        interceptorChain.addInterceptor(NewUserInterceptor())
        interceptorChain.addInterceptor(TimeInterceptor())
    }

    private fun getDefaultRemoteView(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_default_flow_notify)
    }

    @JvmStatic
    fun showFlowNotify(application: Application, icon: Int, remoteViews: RemoteViews, pendingIntent: PendingIntent?, listener: Listener?) {
        show(application, remoteViews, icon, pendingIntent, listener)
    }

    @JvmStatic
    fun showFlowNotify(application: Application, icon: Int, pendingIntent: PendingIntent?, listener: Listener?) {
        show(application, getDefaultRemoteView(application), icon, pendingIntent, listener)
    }

    /**
     * 多个样式轮循展现
     */
    @JvmStatic
    fun showFlowNotify(application: Application, remoteViewList: List<RemoteViews>, icon: Int, pendingIntent: PendingIntent?, listener: Listener?) {
        val index = (getNotifyShowCount() % remoteViewList.size).toInt()
        StringDecoder.decode("") + index
        show(application, remoteViewList[index], icon, pendingIntent, listener)
    }

    private fun show(application: Application, remoteViews: RemoteViews, icon: Int, pendingIntent: PendingIntent?, listener: Listener?) {
        if (!isInitIntercept) {
            StringDecoder.decode("")
            return
        }
        interceptorChain.initIntercept()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!AppStatus.isRestricted() && !TextUtils.isEmpty(AppStatus.token()) && !interceptorChain.intercept()) {
                handleShow(application, remoteViews, icon, pendingIntent, listener)
            }
        }, 1000)
    }

    private fun handleShow(application: Application, remoteViews: RemoteViews, icon: Int, pendingIntent: PendingIntent?, listener: Listener?) {
        handleChannel(application)
        val flowNotificationParam = StringDecoder.decode("")
        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(longArrayOf())
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioManager.STREAM_VOICE_CALL)
            .setExtras(Bundle().apply {
                putString(FLOW_NOTIFICATION_SHOW_PARAM, flowNotificationParam)
            })
            .setGroup(FLOW_GROUP_ID)
            .setShowWhen(false)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }
        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }
        onPrepareShow(listener)
        val notificationManagerCompat = NotificationManagerCompat.from(application)
        notificationManagerCompat.notify(FLOW_NOTIFICATION_ID, builder.build())

        NotificationUtils.reportRealNotificationShow(application, flowNotificationParam, FLOW_NOTIFICATION_SHOW_PARAM) {
            onShow(listener)
        }
    }

    private fun handleChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationChannel = notificationManager.getNotificationChannel(FLOW_CHANNEL_ID)
            if (notificationChannel == null) {
                createNotificationChannel(notificationManager)
            }
            channelId = NotificationUtils.fixVivoNotificationChannel(notificationManager, FLOW_CHANNEL_ID)
        }
    }

    private fun createNotificationChannel(notificationManager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannelGroup(NotificationChannelGroup(FLOW_GROUP_ID, FLOW_GROUP_NAME))
            val name = StringDecoder.decode("")
            val channel = NotificationChannel(FLOW_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            channel.group = FLOW_GROUP_ID
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            channel.vibrationPattern = longArrayOf()
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun onPrepareShow(listener: Listener?) {
        StringDecoder.decode("")
        trackEvent(StringDecoder.decode(""), "")
        listener?.onPrepareShow()
        interceptorChain.onPrepareShow()
        addNotifyShowCount()
    }

    private fun onShow(listener: Listener?) {
        StringDecoder.decode("")
        trackEvent(StringDecoder.decode(""), "")
        listener?.onShow()
        interceptorChain.onShow()
    }



    interface Listener {
        fun onPrepareShow()
        fun onShow()
    }

    private fun addNotifyShowCount() {
        MmkvStore.putLong(KEY_FLOW_NOTIFY_SHOW_COUNT, getNotifyShowCount() + 1)
    }

    private fun getNotifyShowCount(): Long {
        return MmkvStore.getLong(KEY_FLOW_NOTIFY_SHOW_COUNT, 0)
    }

    private fun trackEvent(push_state: String, push_type: String) {
        try {
            val param = JSONObject()
            param.put(StringDecoder.decode(""), push_state)
            param.put(StringDecoder.decode(""), push_type)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), param)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
