/*
 * Changes only measurement. The height spec the parent passes is discarded, so the list lays out
 * every row at full height and the outer ScrollView does the scrolling.
 */
package com.norvelix.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for use inside a ScrollView: it measures all its rows, so it never scrolls itself.
 */
public class ListViewInScrollView extends ListView {

    public ListViewInScrollView(Context context) {
        super(context);
    }

    public ListViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can carry makes the list as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width is passed through as given. The 2-bit shift above keeps the size clear of the bits
        // a MeasureSpec reserves for its mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
