/*
 * A RelativeLayout that clips its children to a rounded rectangle and can draw an outline on top
 * of them. onLayout sets the bounds to the measured size and rebuilds the rounded path. draw clips
 * to that path when the radius is positive, lets the superclass draw, then strokes a rounded
 * rectangle with the shared paint when the stroke width is positive. setRadius, setStroke and
 * applyStyle change these values and schedule a redraw.
 */
package com.norvelix.android.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundLayout extends RelativeLayout {

    private RectF bounds;
    private Paint paint;
    private Path path;
    /**
     * Default radius in pixels. A radius of zero or less turns clipping off in draw, but the
     * outline is still drawn when a stroke is set.
     */
    private float cornerRadius = 14f;
    private int strokeColor = Color.WHITE;
    private int strokeWidth = 0;
    private RectF strokeBounds;


    public RoundLayout(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }


    public RoundLayout(Context context) {
        this(context, null);
    }

    private void init() {
        setWillNotDraw(false); //注意，此时是没有设置背景 view又没有颜色 所以会被认为没有关联绘制任务，onDraw方法就不会被触发。所以这里要设置为false
        path = new Path();
        bounds = new RectF();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }


    private void buildPath() {
        // Before the first onLayout, bounds is empty, so a path built here is replaced once layout
        // sets the real size.
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public void setRadius(float r) {
        cornerRadius = r;
        buildPath();
        postInvalidate();
    }

    public void setStroke(int color, int width) {
        strokeColor = color;
        strokeWidth = width;
        paint.setColor(color);
        // The stroke is centred on the edge. While clipping is on, the outer half falls outside
        // the clip, so doubling the width leaves about width pixels visible inside; a width of 2
        // paints 4 and shows about 2.
        paint.setStrokeWidth(width * 2);
        postInvalidate();
    }

    public void applyStyle(RoundStyle style) {
        // A null style is ignored, and fields that are zero or negative leave the current radius
        // or stroke unchanged.
        if (style != null) {
            if (style.radius > 0) {
                setRadius(style.radius);
            }
            if (style.strokeWidth > 0) {
                setStroke(style.strokeColor, style.strokeWidth);
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bounds use local coordinates starting at 0,0, matching the canvas that draw
        // receives.
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        buildPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadius > 0) {
            try {
                // If clipping throws, the stack trace is printed and the children are drawn
                // unclipped.
                canvas.clipPath(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.draw(canvas);
        if (strokeWidth > 0) {
            // The stroke bounds and the STROKE style are set on the first stroked draw, using the
            // measured size at that moment, and are reused on later draws.
            if (strokeBounds == null) {
                paint.setStyle(Paint.Style.STROKE);
                strokeBounds = new RectF();
                strokeBounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            }
            canvas.drawRoundRect(strokeBounds, cornerRadius, cornerRadius, paint);
        }
    }


    /**
     * A non-static inner class, so a RoundStyle can only be created through an existing
     * RoundLayout instance.
     */
    public class RoundStyle {
        public float radius;
        public int strokeWidth;
        public int strokeColor;
    }
}
