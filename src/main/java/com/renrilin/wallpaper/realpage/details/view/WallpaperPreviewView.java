package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperItem;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperPreviewLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WallpaperPreviewView extends ConstraintLayout implements WallpaperPreviewLayout {

    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""));
    public Calendar calendar = Calendar.getInstance(Locale.CHINESE);

    public WallpaperPreviewView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WallpaperPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WallpaperPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_wallpaper_preview, this);
    }

    /**
     * 离开屏幕的视频页重新显示封面
     */
    @Override
    public void reset() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof WallpaperItem) {
                ((WallpaperItem) getChildAt(i)).showImage();
            }
        }
    }
}
