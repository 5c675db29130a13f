package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.Collections;

/**
 * A Baidu feed ad loaded by a PatchAdLoader; the activity is where its landing page opens.
 */
public class BaiduAdData extends AdObject<NativeResponse> {
    public final Context context;
    public Activity activity;

    public BaiduAdData(Context context, NativeResponse ad, AdListener listener) {
        super(ad, listener);
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void registerView(ViewGroup container, View clickableView) {
        ad.registerViewForInteraction(container, Collections.singletonList(clickableView), new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                handleShow();
            }

            @Override
            public void onAdClick() {
                handleClick();
            }
        });
    }
}
