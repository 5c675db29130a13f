/*
 * Base of a network's native ad: it keeps the network's ad object and the listener, offers asset
 * getters whose defaults are empty values, and turns network events into listener calls. render
 * lays a placeholder view into the container and then calls registerView, which subclasses
 * implement to hook that view to the network. handleShow runs onExposure and then the ad task;
 * handleClick and handleError pass clicks and show failures on to the listener.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A self-rendered (native) ad of a network: its assets, and the views registered with the network for its
 * exposure and clicks, which its listener hears.
 */
public abstract class AdObject<T> {
    public final T ad;
    public final AdListener listener;
    public AdTask adTask;

    public AdObject(T ad, AdListener listener) {
        this.ad = ad;
        this.listener = listener;
        // A task exists from construction on, so handleShow works without setAdTask, which only
        // swaps the task for another.
        this.adTask = new AdTask(listener, null);
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public List<String> getImageUrls() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public boolean isAppAd() {
        return false;
    }

    public View getMediaView() {
        return null;
    }

    public int getAdTagIcon() {
        return 0;
    }

    /** Registers the view a tap on which is a click on the ad, inside the ad's container. */
    public abstract void registerView(ViewGroup container, View clickableView);

    public void registerViewForInteraction2(ViewGroup container, List<View> clickableViews) {
    }

    public void onExposure() {
    }

    public void setAdTask(AdTask adTask) {
        this.adTask = adTask;
    }

    /** Lays the ad out in the container (the placeholder: a solid view with the word "Ad") and registers it. */
    public void render(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText(R.string.ads_placeholder);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(container.getResources().getColor(R.color.ads_placeholder_text, null));
        view.setBackgroundColor(container.getResources().getColor(R.color.ads_placeholder_background, null));
        // 100 dp in pixels: at density 3.0 the view is at least 300 px tall.
        view.setMinHeight((int) (100 * container.getResources().getDisplayMetrics().density));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Registration comes after addView, so the view is already inside the container when the
        // network hooks it.
        registerView(container, view);
    }

    public void handleShow() {
        onExposure();
        adTask.execute();
    }

    public void handleClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void handleError(AdError2 error) {
        if (listener != null) {
            listener.onAdShowFailed(error);
        }
    }
}
