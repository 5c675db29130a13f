/*
 * A singleton hands out one TabRepository and one TabFragmentProvider. Every numbered provider
 * getter returns that same provider, and each of its create methods returns a new EmptyFragment,
 * so every page it supplies is blank. The tab list comes from JSON saved on the device when there
 * is any, else from a router service.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;

import java.util.List;

/**
 * Where the main screen gets its kept tabs and the pages of the tabs whose modules are not in this app.
 */
public class FragmentFactory {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final FragmentFactory INSTANCE = new FragmentFactory();

    /**
     * Created once with the singleton and shared by every caller of getTabRepository.
     */
    private final TabRepository tabRepository = new TabRepository();
    private final TabFragmentProvider provider = new TabFragmentProvider();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    public TabRepository getTabRepository() {
        return tabRepository;
    }

    /**
     * All the numbered getters return this same object; the number selects nothing.
     */
    public TabFragmentProvider getTab49Provider() {
        return provider;
    }

    public TabFragmentProvider getTab164Provider() {
        return provider;
    }

    public TabFragmentProvider getTab21Provider() {
        return provider;
    }

    public TabFragmentProvider getTab267Provider() {
        return provider;
    }

    public TabFragmentProvider getTab489Provider() {
        return provider;
    }

    public TabFragmentProvider getTab691Provider() {
        return provider;
    }

    public TabFragmentProvider getTab1026Provider() {
        return provider;
    }

    public TabFragmentProvider getTab1034Provider() {
        return provider;
    }

    public TabFragmentProvider getTab1075Provider() {
        return provider;
    }

    /**
     * The kept tabs: the last tab list saved on the device, else the local tabs of the "/local/IModuleLocalService"
     * provider.
     */
    public static class TabRepository {
        public List<MainTabBean> getCachedTabs() {
            // Builds a new TabCache on the application context and reads the saved JSON on every
            // call; nothing is kept in memory.
            String json = new TabCache(Utils.getApp()).getCachedTabsJson();
            // Null or empty JSON falls back to the router; a non-empty string that is not a JSON
            // array makes parseArray throw instead of falling back.
            if (!TextUtils.isEmpty(json)) {
                // fastjson maps each element onto a MainTabBean, giving a new list on each call.
                return JSON.parseArray(json, MainTabBean.class);
            }
            // The object found at this path must be a TabProvider; a null result or any other type
            // makes this line throw.
            return ((TabProvider) ARouter.getInstance().build("/local/IModuleLocalService").navigation()).buildTabs();
        }
    }

    /**
     * The pages of tabs whose modules this app does not hold: an empty page each.
     */
    public static class TabFragmentProvider {
        /**
         * Each create method builds a fresh EmptyFragment, so two calls never share a fragment
         * instance.
         */
        public BaseFragment createFragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab49Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab66Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab67Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab77Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab267Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab268Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab489Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab490Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab491Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab1034Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab1035Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab1075Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab1076Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab1077Fragment() {
            return new EmptyFragment();
        }

        public BaseFragment createTab1078Fragment() {
            return new EmptyFragment();
        }
    }
}
