/*
 * Adds nothing to BaseListAdapter; subclasses still write getView and read their rows from
 * dataList.
 */
package com.norvelix.android.base.adapter;

import android.content.Context;

import java.util.List;

/**
 * List adapter base with the context and an untyped data list.
 */
public abstract class CommonBaseAdapter extends BaseListAdapter {

    public CommonBaseAdapter(Context context, List dataList) {
        super(context, dataList);
    }
}
