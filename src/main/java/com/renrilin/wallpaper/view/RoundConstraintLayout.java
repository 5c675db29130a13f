/*
 * Clips a ConstraintLayout and its children to a rounded rectangle. Radii come from the
 * RoundImageView attributes, and each corner defaults to the general radius. onSizeChanged
 * rebuilds the path from the bounds; when autoCircle is set it uses half the width for every
 * corner, and otherwise, when hasCusCorner is set, it uses the integer custom corners. draw paints
 * the path into an offscreen layer and then draws the view through an SRC_IN layer, so only pixels
 * inside the path survive. The setters rebuild the path at the current size and invalidate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;

public class RoundConstraintLayout extends ConstraintLayout {
    public final Paint maskPaint = new Paint();
    public final Paint shapePaint = new Paint();
    public Path clipPath;
    public RectF bounds;
    public float radius, topLeftRadius, topRightRadius,
            bottomLeftRadius, bottomRightRadius;
    /**
     * Holds an x,y pair per corner, clockwise from top-left, in the layout Path.addRoundRect
     * expects.
     */
    public float[] radii;  // 四个圆角的半径
    public boolean autoCircle = false;
    public boolean hasCusCorner = false;
    /**
     * Custom corner radii in pixels, used only while hasCusCorner is true.
     */
    public int bottomRightCorner, topRightCorner, bottomLeftCorner, topLeftCorner;

    public RoundConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = ta.getDimension(R.styleable.RoundImageView_imgRadius, 0);
        topLeftRadius = ta.getDimension(R.styleable.RoundImageView_imgTopLeftRadius, radius);
        topRightRadius = ta.getDimension(R.styleable.RoundImageView_imgTopRightRadius, radius);
        bottomLeftRadius = ta.getDimension(R.styleable.RoundImageView_imgBottomLeftRadius, radius);
        bottomRightRadius = ta.getDimension(R.styleable.RoundImageView_imgBottomRightRadius, radius);
        ta.recycle();
        clipPath = new Path();
        bounds = new RectF();
        // For example, imgRadius 8 with imgTopLeftRadius 16 gives {16,16,8,8,8,8,8,8}.
        radii =
                new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        // SRC_IN keeps the view's pixels only where the layer beneath (the path) has alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        shapePaint.setAntiAlias(true);
        shapePaint.setDither(true);
        // Only the shape's alpha matters, since SRC_IN replaces its colour with the view's pixels.
        shapePaint.setColor(Color.BLACK);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        bounds.set(0, 0, w, h);
        if (autoCircle) {
            // Uses the width alone, with integer division: a 200x200 view gets radius 100, a
            // circle, while a 200x100 view gets radii larger than half its height.
            int halfWidth = w / 2;
            radii = new float[]{ halfWidth, halfWidth, halfWidth, halfWidth, halfWidth, halfWidth,
                    halfWidth, halfWidth};
        } else if (hasCusCorner) {
            // Replaces the styled radii, so after a custom corner is set, the attribute radii are
            // not used again.
            radii = new float[]{
                    topLeftCorner, topLeftCorner,   // top-left
                    topRightCorner, topRightCorner,   // top-right
                    bottomRightCorner, bottomRightCorner,   // bottom-right
                    bottomLeftCorner, bottomLeftCorner
            };
        }
        // The reset above keeps successive size changes from piling rounded rectangles into one
        // path.
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    /**
     * The parameters run top-left, bottom-left, top-right, bottom-right, which is not the order of
     * the radii array.
     */
    public void setCornerRadii(int topLeftRadius, int bottomLeftRadius, int topRightRadius, int bottomRightRadius) {
        hasCusCorner = true;
        this.topLeftCorner = topLeftRadius;
        this.bottomLeftCorner = bottomLeftRadius;
        this.topRightCorner = topRightRadius;
        this.bottomRightCorner = bottomRightRadius;
        // Rebuilds the path at the current size; before layout the width is 0, and the real size
        // change later reapplies the stored corners.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // 离屏绘制
        canvas.saveLayer(bounds, shapePaint, Canvas.ALL_SAVE_FLAG);
        // The shape is drawn into the first offscreen layer; the second layer, saved with
        // maskPaint, holds the view.
        canvas.drawPath(clipPath, shapePaint);
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        // 绘制控件(遮罩)
        super.draw(canvas);
        // 恢复坐标系统
        canvas.restore();
        // Two restores match the two saveLayer calls: the first merges the view layer through
        // SRC_IN, and the second puts the result on the canvas.
        canvas.restore();
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        // autoCircle is checked before hasCusCorner in onSizeChanged, so it overrides any custom
        // corners.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setCusCorner(int corner) {
        hasCusCorner = true;
        setCornerRadii(corner, corner, corner, corner);
    }

}
