/*
 * Drives paging for a pull-to-refresh RecyclerView: the constructor picks delegates by view type
 * (push-to-load, auto-load, or refresh only), and each delegate calls OnLoadMoreListener with a
 * page number. The caller loads that page and reports back through onPageLoaded or onPageFailed.
 * onPageLoaded merges rows into the shared list, advances currentPage, updates the view's refresh
 * and load-more state, then posts a LoadMoreRunnable that runs checkLoadMore after layout to hide
 * the footer once the data end is visible. currentPage and loadMoreListener are package-visible so
 * the delegates can read and reset them.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import cn.tellazo.coupon.base.util.LogUtils;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreFooterViewCreator;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.PullToRefresh.PullToRefreshRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.PushToLoadMoreFooter;
import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.PushToLoadMoreRecyclerView;

import java.util.List;

/**
 * 实现某一种策略的loadmore
 * @param <T> RecycleView 对应的view
 * @param <E> 数据源
 */
@SuppressWarnings("unchecked")
public class LoadMoreController<T extends PullToRefreshRecyclerView, E> {

    private T recyclerView;
    private List<E> dataList;
    private RecyclerView.Adapter adapter;
    /**
     * Called by the delegates with currentPage.
     */
    OnLoadMoreListener loadMoreListener;
    private int pageSize;
    /**
     * Next page to request; set to page + 1 after each successful load and reset to 1 by the
     * refresh delegates.
     */
    int currentPage = 1;

    public interface OnLoadMoreListener{
        void onLoadMore(int page);
    }

    public interface OnRefreshListener{
        void onRefresh(int type);
    }

    public LoadMoreController(T recyclerView,RecyclerView.Adapter adapter,
                              OnLoadMoreListener loadMoreDataListener,int pageSize,List<E> dataList){
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.dataList = dataList;
        this.loadMoreListener = loadMoreDataListener;
        this.pageSize = pageSize;

        // The fields are already assigned, but throwing here means no controller is returned and
        // no delegates get registered.
        if (recyclerView== null || loadMoreDataListener == null){
            throw new IllegalArgumentException("recyclerView 和 loadMoreDataListener 不能为null");
        }

        // The two load-more subtypes are tested first; any other PullToRefreshRecyclerView gets
        // refresh handling only.
        if (recyclerView instanceof PushToLoadMoreRecyclerView) {
            // 上拉加载 控制
            ((PushToLoadMoreRecyclerView) recyclerView).setLoadMoreListener(new PushLoadMoreDelegate(this));
            this.recyclerView.setOnRefreshListener(new PullRefreshDelegate(this));
        } else if (recyclerView instanceof AutoLoadMoreRecyclerView) {
            // 自动加载 控制
            ((AutoLoadMoreRecyclerView) recyclerView).setOnLoadMoreListener(new AutoLoadMoreDelegate(this));
            this.recyclerView.setOnRefreshListener(new AutoPullRefreshDelegate(this));
        } else {
            //通用控制
            this.recyclerView.setOnRefreshListener(new DefaultPullRefreshDelegate(this));
        }
    }

    public void onPageLoaded(int page, List list){
        LogUtils.logInfo("AAAA", "loadSuccess");
        // Example: loading page 3 sets currentPage to 4, so the next load-more request asks for
        // page 4.
        currentPage = page + 1;

        // Page 1 or lower replaces the list, as after a refresh; higher pages append. A null list
        // empties the data on page 1 and leaves it unchanged on later pages.
        if (page > 1){
            if (list != null) {
                dataList.addAll(list);
            }
        }else {
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
        }
        // 如果这次返回的数据条数小于每页的条数 则停止加载更多
        updateLoadState(page,!(list != null && list.size() < pageSize));
        adapter.notifyDataSetChanged();
        LogUtils.logInfo("AAAA", "notifyDataChanged");
        // Posted so the footer check runs after the view has laid out the new rows.
        recyclerView.post(new LoadMoreRunnable(this));
    }

    /**
     * currentPage is not advanced and load-more stays enabled, so a retry requests the same page
     * again.
     */
    public void onPageFailed(int page){
        LogUtils.logInfo("AAAA", "loadFailure");
        updateLoadState(page,true);
    }

    private void updateLoadState(int page, boolean hasMore){
        if (recyclerView instanceof PushToLoadMoreRecyclerView) {
            // page above 1 means a load-more request finished; otherwise a refresh did.
            if (page > 1) {
                // 加载更多
                ((PushToLoadMoreRecyclerView) recyclerView).reset();
                if (!hasMore){
                    ((PushToLoadMoreRecyclerView) recyclerView).setPushEnabled(false);
                }
            } else {
                // 下拉刷新
                recyclerView.finishRefresh();
                ((PushToLoadMoreRecyclerView) recyclerView).setPushEnabled(hasMore);
            }
        }else if (recyclerView instanceof AutoLoadMoreRecyclerView){
            // hasMore is passed to finishLoadingMore, and auto-load is switched off when the data
            // has run out.
            if (page > 1) {
                LogUtils.logInfo("AAAA", "HERE *********  stopLoadMore");
                ((AutoLoadMoreRecyclerView) recyclerView).finishLoadingMore(hasMore);
                if (!hasMore) {
                    LogUtils.logInfo("AAAA", "HERE *********  setLoadMoreEnable ");
                    ((AutoLoadMoreRecyclerView) recyclerView).setAutoLoadMoreEnabled(false);
                }
            } else {
                // 下拉刷新
                recyclerView.finishRefresh();
                ((AutoLoadMoreRecyclerView) recyclerView).setAutoLoadMoreEnabled(hasMore);
                ((AutoLoadMoreRecyclerView) recyclerView).finishLoadingMore(hasMore);
            }
        }else {
            // Views without load-more only need the refresh indicator stopped.
            recyclerView.finishRefresh();
        }
    }

    public void checkLoadMore(){
        LogUtils.logInfo("AAA","lastPosition="+findLastVisiblePosition()+ "|data size=" + dataList.size());
        // True when the last visible position is at or past the data size, e.g. 10 rows with
        // position 10 visible; the footer is then hidden.
        if (findLastVisiblePosition()  >= dataList.size()){
            if (recyclerView instanceof PushToLoadMoreRecyclerView){
                // onRelease may return null, so the footer is checked before hiding.
                PushToLoadMoreFooter footer = ((PushToLoadMoreRecyclerView) recyclerView).onRelease();
                if (footer != null) {
                    footer.hide();
                }
            }else if (recyclerView instanceof AutoLoadMoreRecyclerView){
                AutoLoadMoreFooterViewCreator view = ((AutoLoadMoreRecyclerView) recyclerView).getFooterViewCreator();
                if (view != null){
                    view.hideFooter();
                }
            }
        }
    }

    private int findLastVisiblePosition(){
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastPosition;
        if (layoutManager instanceof GridLayoutManager) {
            lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last visible position per span; the largest is used.
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            lastPosition = findMaxValue(lastPositions);
        } else {
            // Any other layout manager is cast to LinearLayoutManager, so a different type throws
            // ClassCastException here.
            lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        return lastPosition;
    }

    /**
     * Example: spans reporting {5, 8, 7} give 8; a span reporting -1 (no position) loses to any
     * real position.
     */
    private int findMaxValue(int[] positions){
        int result = positions[0];
        for (int p : positions) {
            if (p > result) {
                result = p;
            }
        }
        return result;
    }
}
