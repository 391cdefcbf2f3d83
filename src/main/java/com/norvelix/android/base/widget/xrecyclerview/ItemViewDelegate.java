package com.norvelix.android.base.widget.xrecyclerview;

import android.view.View;

/**
 * Describes one item type for MultiItemAdapter: its layout id, a test on an item and its position,
 * setup of a newly created holder, and binding.
 */
public interface ItemViewDelegate<T> {
    //该类型Item的布局id
    int getItemViewLayoutId();

    boolean isForViewType(T t, int position);

    void onViewHolderCreated(ViewHolder holder, View itemView); //初始化 onCreateViewHolder

    void convert(ViewHolder holder, T t, int postion);
}
