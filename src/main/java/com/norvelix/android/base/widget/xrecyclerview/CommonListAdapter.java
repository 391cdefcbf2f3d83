/*
 * Base adapter for lists with a single item layout: the constructor stores the layout id and
 * registers a CommonAdapterDelegate, which sends each new holder to initItemView and each bind to
 * convert.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class CommonListAdapter<T> extends MultiItemAdapter {

    protected LayoutInflater inflater;
    protected int layoutResId;

    public CommonListAdapter(Context context, int layoutResId, List data) {
        super(context, data);
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        addDelegate(new CommonAdapterDelegate(this));
    }

    /**
     * Receives each row's item from the delegate unchecked, as T.
     */
    protected abstract void convert(ViewHolder holder, T itemData, int position);

    /**
     * 在这里做findViewById等初始化
     *
     * @param holder   VH
     * @param itemView 要处理的view
     */
    public abstract void initItemView(ViewHolder holder, View itemView);

}
