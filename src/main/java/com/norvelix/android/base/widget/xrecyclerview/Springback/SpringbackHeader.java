package com.norvelix.android.base.widget.xrecyclerview.Springback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Contract for a springback header: createView builds the view and fixes the natural height that
 * getHeaderHeight returns, and setHeaderHeight then receives each new height during drags, scrolls
 * and springbacks.
 */
public abstract class SpringbackHeader {
    protected View view;

    /**
     * 设置顶部View的高度
     *
     * @param height 顶部View在拖动过程中的高度
     */
    public abstract void setHeaderHeight(int height);

    /**
     * 创建回弹头部视图
     *
     * @return 回弹头部视图
     */
    public abstract View createView(Context context, RecyclerView parent);

    /**
     * 获取Header高度
     *
     * @return Header高度
     */
    public abstract int getHeaderHeight();
}
