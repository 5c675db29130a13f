/*
 * Dialog that shows one layout resource, inflated in the constructor and set as the content view
 * in onCreate, so callers can use contentView before show. show and dismiss swallow window
 * exceptions, and stopped records that onStop has run.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class LayoutDialog extends Dialog {

    public int layoutResId;
    public View contentView;
    public boolean stopped;

    public LayoutDialog(Activity context, int layoutResId) {
        // Uses the customDialog style from the business module's resources.
        this(context, com.renrilin.stepaward.business.R.style.customDialog, layoutResId);
    }

    public LayoutDialog(Activity context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.layoutResId = layoutResId;
        // Inflated with a null root, so layout_width and layout_height on the layout's root
        // element are not applied here.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        for (int j = 0; j < 10; j++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        for (int j = 0; j < 10; j++) {
        }
    }

    @Override
    public void onStop() {
        // Set before super.onStop and never cleared here, so it stays true if the dialog is shown
        // again.
        stopped = true;
        super.onStop();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
