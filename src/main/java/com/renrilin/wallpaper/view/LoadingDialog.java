/*
 * Shows a loading dialog with no title and no dimmed background, plus an optional message line.
 * requestWindowFeature runs before setContentView because window features must be requested before
 * content is set. setMessage ignores null or empty text, leaving the earlier text and visibility
 * unchanged.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.renrilin.wallpaper.R;

public class LoadingDialog extends AppCompatDialog {

    public final TextView contentView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.NoBackGroundDialog);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        contentView = findViewById(R.id.content);
    }

    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            contentView.setText(message);
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
