package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 上推加载底部的具体实现
 */
public abstract class PushToLoadMoreFooter {
    /**
     * Set by createView in subclasses; null before that.
     */
    protected View view;

    /**
     * 处理上推事件
     *
     * @param height        底部View在拖动过程中的高度
     * @param previousState 之前的状态
     * @return 返回是否处理成功。false: 处理失败，忽略之后的处理; true: 处理成功，之后会显示处理完后的状态
     */
    public abstract boolean onPullStateChanged(int height, int previousState);

    /**
     * 处理达到可松手距离的事件
     *
     * @param height        底部View在拖动过程中的高度
     * @param previousState 之前的状态
     * @return 返回是否处理成功。false: 处理失败，忽略之后的处理; true: 处理成功，之后会显示处理完后的状态
     */
    public abstract boolean onReleaseStateChanged(int height, int previousState);

    /**
     * 状态改变为STATE_LOADING后执行
     */
    public abstract void onLoading();

    /**
     * 创建上推加载视图
     *
     * @return 上推加载视图
     */
    public abstract View createView(Context context, RecyclerView parent);

    /**
     * 设置Footer高度
     *
     * @param height 高度
     */
    public abstract void setFooterHeight(int height);

    /**
     * 获取Footer高度
     *
     * @return Footer高度
     */
    public abstract int getFooterHeight();

    /**
     * 隐藏底部View
     */
    public abstract void hide();

    /**
     * 底部重置时调用
     * 此时可以停掉动画
     */
    public abstract void stopAnimation();
}
