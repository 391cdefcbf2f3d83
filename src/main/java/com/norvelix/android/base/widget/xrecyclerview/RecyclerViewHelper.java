package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

/**
 * 提供一些RecyclerView辅助方法
 */
public class RecyclerViewHelper {

    /**
     * 把 RecyclerView 对应的 GridLayoutManager 的 SpanSizeLookup 替换为由 provider 决定 span size 的实现，
     * provider 会拿到原来的 SpanSizeLookup。
     */
    public static void bindSpanSizeLookup(final RecyclerView.Adapter adapter, RecyclerView recyclerView, final SpanSizeProvider provider){
        // Attaching the adapter first lets it install its own lookup, which is then captured as
        // the default passed to the provider.
        adapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Has no effect for non-grid layout managers.
        if (layoutManager instanceof GridLayoutManager){
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup defaultLookup = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new SpanSizeLookupWrapper(provider,manager,defaultLookup));
            manager.setSpanCount(manager.getSpanCount());
        }
    }

    /**
     * StaggeredGrid 设置一整行显示一个view(Header FooterView)
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Has no effect unless the holder uses staggered-grid layout params.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Decides every span size, and can defer to the captured default lookup for positions it does
     * not handle.
     */
    public interface SpanSizeProvider{
        /**
         * 返回指定位置的 span size
         *
         * @param manager   RecyclerView 对应的GridLayoutManager
         * @param defaultSpanSizeLookup 原来的 SpanSizeLookup
         * @param position      items position
         * @return              for {@link GridLayoutManager.SpanSizeLookup#getSpanSize(int)}.
         */
        int getSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup, int position);
    }


}
