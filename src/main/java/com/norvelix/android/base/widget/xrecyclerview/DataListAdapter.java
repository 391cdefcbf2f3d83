/*
 * Abstract RecyclerView adapter base that adds two abstract methods, setData and addData, each
 * taking an ArrayList of items.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

public abstract class DataListAdapter<T> extends RecyclerView.Adapter {

    public abstract void setData(ArrayList<T> data);

    public abstract void addData(ArrayList<T> data);
}
