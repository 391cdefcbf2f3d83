/*
 * Adds a flag that, when cleared, makes both touch hooks return false without handing the event to
 * the pager, so a swipe can never start a page change.
 */
package com.norvelix.android.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class BaseViewPager extends ViewPager {

    private boolean scrollable = true;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not scrollable the touch is left to the children, so taps inside pages still work.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When not scrollable, super is never called, so the pager does no dragging of its own for
        // this event.
        return scrollable && super.onTouchEvent(ev);
    }
}
