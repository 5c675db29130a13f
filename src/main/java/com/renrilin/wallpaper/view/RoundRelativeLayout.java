/*
 * Clips a RelativeLayout's children to a rounded rectangle whose radii and shape colour come from
 * the RoundLayout attributes. It uses the same two-layer SRC_IN drawing as RoundConstraintLayout,
 * but in dispatchDraw, so the layout's own background is drawn outside the clip. The radii are
 * fixed at construction, and onSizeChanged only refits the path to new bounds.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renrilin.wallpaper.R;

public class RoundRelativeLayout extends RelativeLayout {
    public final Paint maskPaint = new Paint();
    public final Paint shapePaint = new Paint();
    public Path clipPath;
    public RectF bounds;
    public float radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    public float[] radii;  // 四个圆角的半径
    public int backColor;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        radius = ta.getDimension(R.styleable.RoundLayout_radius, 0);
        topLeftRadius = ta.getDimension(R.styleable.RoundLayout_topLeftRadius, radius);
        topRightRadius = ta.getDimension(R.styleable.RoundLayout_topRightRadius, radius);
        bottomLeftRadius = ta.getDimension(R.styleable.RoundLayout_bottomLeftRadius, radius);
        bottomRightRadius = ta.getDimension(R.styleable.RoundLayout_bottomRightRadius, radius);
        // Defaults to white; under SRC_IN only the shape's alpha shows, since its colour is
        // replaced by the children's pixels.
        backColor = ta.getColor(R.styleable.RoundLayout_backColor, Color.WHITE);
        ta.recycle();
        clipPath = new Path();
        bounds = new RectF();
        radii =
                new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        shapePaint.setAntiAlias(true);
        shapePaint.setDither(true);
        shapePaint.setColor(backColor);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        bounds.set(0, 0, w, h);
        // Because radii never change after construction, only the bounds differ between rebuilds.
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 离屏绘制
        canvas.saveLayer(bounds, shapePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(clipPath, shapePaint);
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        // Fills the mask layer with fully transparent pixels, so only what the children draw is
        // merged through SRC_IN.
        canvas.drawARGB(0, 0, 0, 0);
        // 绘制控件(遮罩)
        super.dispatchDraw(canvas);
        // Pops the children layer through SRC_IN, and the next restore composites the clipped
        // result onto the canvas.
        canvas.restore();
        canvas.restore();
    }
}
