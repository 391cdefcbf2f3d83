/*
 * Shared list-adapter base holding a context and a raw List. setDataList swaps in a new list and
 * tells the attached views to redraw.
 */
package com.norvelix.android.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter over an untyped list; subclasses write getView and cast the rows they read. A null
 * list shows no rows.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected Context context;
    public List dataList;

    public BaseListAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null check lets an adapter built before its data arrives show nothing; with a count
        // of 0, the list never calls getItem.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when rows are inserted or removed before it.
        return position;
    }
}
