/*
 * Builds a loading indicator by inflating loading_view into this frame and caching its circle
 * image, its two dialer images and its title text. Each constructor calls initViews, so the fields
 * are set once construction ends. No animation is started here.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.wallpaper.R;

public class LoadingView extends FrameLayout {

    public ImageView dialer2Image;
    public ImageView dialer1Image;
    public ImageView circleImage;
    public TextView titleText;

    public LoadingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        // Inflating with a null parent drops the XML root's layout params, so addView gives it the
        // frame's default params, which fill the frame.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null));
        circleImage = findViewById(R.id.iv_circle);
        dialer1Image = findViewById(R.id.iv_dialer1);
        dialer2Image = findViewById(R.id.iv_dialer2);
        titleText = findViewById(R.id.tv_title);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
