/*
 * Shows a long-duration toast whose view is a plain AppCompatTextView holding the message, placed
 * at the bottom centre. The static show forwards to the single instance. Any exception while
 * building or showing the toast is printed and swallowed, so callers never see a failure.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    public static void show(Context context, String message) {
        instance.showToast(context, message);
    }

    public final void showToast(@NotNull Context context, String message) {
        try {
            Toast toast = new Toast(context);
            float density = context.getResources().getDisplayMetrics().density;
            // The offset is 16 dp converted to pixels; for example, a density of 2.75 gives (int)
            // 44.0 = 44 px above the bottom edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (16 * density));
            toast.setDuration(Toast.LENGTH_LONG);
            AppCompatTextView view = new AppCompatTextView(context);
            view.setText(message);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
