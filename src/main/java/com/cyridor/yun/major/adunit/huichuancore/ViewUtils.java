/*
 * show sets VISIBLE, while hide sets GONE, so the view also stops taking layout space.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.View;

/**
 * 显示与隐藏视图。
 */
public class ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
