package cn.tellazo.coupon.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Pair;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.VideoGoodsBean;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

/**
 * Releases the playing video once its row scrolls out of the visible range, and clears every row's
 * playing flag so no row still shows as playing.
 */
class RecommendVideoGoodsScrollListener extends RecyclerView.OnScrollListener {
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsScrollListener(RecommendVideoGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int mFirstPosition = 0;
        int mLastPosition = 0;
        RecyclerView.LayoutManager layoutManager = fragment.listView.getLayoutManager();
        boolean instanceof_Linear = layoutManager instanceof LinearLayoutManager;
        // The result of the Linear check is reused below. GridLayoutManager extends
        // LinearLayoutManager, so the Grid branches are never reached.
        if (instanceof_Linear) {
            mFirstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            mFirstPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // One slot per span; only the first span's value is used, so with several spans the
            // range covers only part of the screen.
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
            mFirstPosition = lastPositions[0];
        }

        if (instanceof_Linear) {
            mLastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            mLastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(into);
            mLastPosition = into[0];
        }

        // A negative play position is treated as nothing playing, and the visibility check is
        // skipped.
        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            LogUtils.e("aa","playing position = " + playPosition);
            LogUtils.e("a","firstVisiableItmePosition = " + mFirstPosition);
            LogUtils.e("a","lastVisiableItemPosition = " + mLastPosition);
            LogUtils.e("a","tag = " + GSYVideoManager.instance().getPlayTag());

            // 正在播放的条目滑出可见范围时释放视频
            if (playPosition < mFirstPosition
                    ||  playPosition > mLastPosition) {
                GSYVideoManager.releaseAllVideos();
                List<Pair> data = fragment.goodsAdapter.getData();
                for(Pair p : data){
                    // Every row is cast to VideoGoodsBean; a row holding any other type throws
                    // ClassCastException.
                    VideoGoodsBean bean = (VideoGoodsBean) p.second;
                    bean.isPlaying = false;
                }
                // Called after the flags are cleared so the list redraws with no row shown as
                // playing.
                fragment.goodsAdapter.notifyDataSetChanged();
            }
        }
    }
}
