/*
 * Holds three inputs (base colour, fade distance and scroll offset) and recomputes the background
 * through applyAlpha after each change, so the setters may be called in any order. Each
 * constructor applies it once, so with the zero starting offset the toolbar begins fully
 * transparent.
 */
package com.norvelix.android.base.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Toolbar that starts transparent and fades its background colour in as the content scrolls,
 * fully opaque once the scroll offset reaches the fade distance.
 */
public class TransparentToolBar extends Toolbar {

    private int bgColor = Color.BLACK;
    /**
     * Starts at 1 and setFadeDistance keeps it positive, so the division in applyAlpha never
     * divides by zero.
     */
    private int fadeDistance = 1;
    private int scrollOffset = 0;

    public TransparentToolBar(Context context) {
        super(context);
        applyAlpha();
    }

    public TransparentToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAlpha();
    }

    public TransparentToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAlpha();
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        applyAlpha();
    }

    /**
     * @param distance scroll distance in pixels over which the background fades in
     */
    public void setFadeDistance(int distance) {
        this.fadeDistance = distance > 0 ? distance : 1;
        applyAlpha();
    }

    /**
     * @param offset how far the content has scrolled, in pixels
     */
    public void setScrollOffset(int offset) {
        this.scrollOffset = offset;
        applyAlpha();
    }

    private void applyAlpha() {
        // Clamped to 0..1. With a distance of 200, an offset of 50 gives 0.25, a negative offset
        // gives 0 and 300 gives 1.
        float fraction = Math.min(1f, Math.max(0f, (float) scrollOffset / fadeDistance));
        // Scales the colour's own alpha rather than replacing it. A base alpha of 128 at fraction
        // 0.5 gives 64, so the toolbar never gets more opaque than the colour itself.
        int alpha = (int) (Color.alpha(bgColor) * fraction);
        setBackgroundColor(Color.argb(alpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)));
    }
}
