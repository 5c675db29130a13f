/*
 * Fragment that calls every registered ResumeListener on each onResume and reports its lifecycle
 * and visibility events to the Sensors Data FragmentTrackHelper. Each overridden callback runs the
 * framework's own version first and then does its extra work. Listeners are held weakly, so
 * registering one does not keep it alive, and because they are kept in a set, adding the same
 * listener twice stores it once.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenerFragment extends Fragment {
    /**
     * Backed by a WeakHashMap, so an entry disappears once its listener is no longer strongly
     * reachable elsewhere.
     */
    public final Set<ResumeListener> listeners = Collections.newSetFromMap(new WeakHashMap<ResumeListener, Boolean>());

    public void addListener(ResumeListener listener) {
        listeners.add(listener);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Listeners run after the framework's onResume and before the resume is tracked; the null
        // check skips a null that addListener may have stored.
        for (ResumeListener listener : listeners) {
            if (listener != null) {
                listener.onResume();
            }
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every tracking call comes after the matching super call, so the tracker sees the
        // fragment in its updated state.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
