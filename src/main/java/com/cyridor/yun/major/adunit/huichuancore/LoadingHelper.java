package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.renrilin.wallpaper.view.LoadingDialog;

/**
 * 加载中的对话框：显示与隐藏。
 */
public class LoadingHelper {
    private static LoadingDialog dialog;

    public static void show(Context context, String message) {
        hide();
        dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
