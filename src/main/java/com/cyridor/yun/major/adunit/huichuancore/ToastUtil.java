/*
 * Shows custom Android toasts built from the widget_toast layout using the application context
 * that Utils.getApp() returns. The success, loading and warn methods only choose an icon drawable
 * and pass it to showToast. showToast inflates the layout, shows the icon, sets the text and shows
 * a Toast carrying that view. showMessageToast does the same but never touches the icon. A static
 * initializer reads a dimension resource when the class loads, so Utils must already hold the
 * application before the class is first used.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.wallpaper.R;
import com.blankj.utilcode.util.Utils;

public class ToastUtil {


    static {
        // Runs once at class load and throws away the value it reads, so the only effect is that
        // the resource is looked up that early.
        Utils.getApp().getResources().getDimension(R.dimen.base_dp_100);
    }


    public static void showSuccessToast(String msg) {
        showToast(msg, R.drawable.toast_success);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }



    public static void showLoadingToast(String msg) {
        showToast(msg, R.drawable.toast_loading);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void showWarnToast(String msg) {
        showToast(msg, R.drawable.toast_warn);
        for (int i = 0; i < 10; i++) {}
    }

    public static void showToast(String msg, int res) {
        // Looks up the inflater by a decoded service name and casts the result, so a lookup that
        // returns another type would fail with ClassCastException.
        LayoutInflater inflater = (LayoutInflater) Utils.getApp()
                .getSystemService(StringDecoder.decode(""));
        // Inflates with a null root, so the layout's root layout params are not applied before the
        // view is handed to the toast.
        View v = inflater.inflate(R.layout.widget_toast, null);
        ImageView imageView = v.findViewById(R.id.iv_icon);
        // Forces the icon visible, because the icon's visibility as set in the layout is not
        // assumed here.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(res);
        TextView textView = v.findViewById(R.id.tv_msg);
        textView.setText(msg);
        // Built with the application context and no duration set, so it uses Toast's default short
        // duration.
        Toast toast = new Toast(Utils.getApp());
        toast.setView(v);
        toast.show();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void showMessageToast(String msg) {
        LayoutInflater inflater = (LayoutInflater) Utils.getApp()
                .getSystemService(StringDecoder.decode(""));
        View v = inflater.inflate(R.layout.widget_toast, null);
        // The icon view is left exactly as the layout defines it.
        TextView textView = v.findViewById(R.id.tv_msg);
        textView.setText(msg);
        Toast toast = new Toast(Utils.getApp());
        toast.setView(v);
        toast.show();
        for (int i = 0; i < 10; i++) {}
    }
}
