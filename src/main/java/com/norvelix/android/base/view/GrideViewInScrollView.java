/*
 * Overrides only measurement. Whatever height the parent offers, the grid is measured against an
 * AT_MOST bound big enough for every row, leaving all scrolling to the enclosing ScrollView.
 */
package com.norvelix.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView: it measures all its rows, so it never scrolls itself.
 */
public class GrideViewInScrollView extends GridView {

    public GrideViewInScrollView(Context context) {
        super(context);
    }

    public GrideViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrideViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can carry makes the grid as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width is passed through unchanged. Shifting by 2 keeps the height bound within the 30
        // bits a MeasureSpec has beside its two mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
