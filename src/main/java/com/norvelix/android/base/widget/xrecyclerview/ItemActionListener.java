package com.norvelix.android.base.widget.xrecyclerview;

/**
 * Callbacks receive positions that index the data list, which are not necessarily adapter
 * positions.
 */
public interface ItemActionListener {

    /**
     *
     * @param position 数据集合索引
     */
    void onItemSelected(int position);

    /**
     * @param position 数据集合索引
     */
    boolean isItemLongClickable(int position);
}
