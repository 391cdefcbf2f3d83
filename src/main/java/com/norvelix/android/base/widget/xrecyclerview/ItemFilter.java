/*
 * Reports whether the item at a given position is enabled.
 */
package com.norvelix.android.base.widget.xrecyclerview;

public interface ItemFilter {
    boolean isItemEnabled( int position);
}
