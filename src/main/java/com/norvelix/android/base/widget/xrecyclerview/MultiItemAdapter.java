/*
 * RecyclerView adapter over a List of items, where each item type is handled by an
 * ItemViewDelegate held in an ItemDelegateManager. To create a holder, it gets the delegate for
 * the view type, inflates that delegate's layout, lets the delegate set up the holder, and
 * attaches click listeners when isEnabled allows that type. Binding passes the item and the
 * holder's adapter position to the manager's convert. Until a delegate is added, getItemViewType
 * falls back to the default type.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 实现多种Item类型的Adapter
 * 每种Item类型由一个ItemViewDelegate表示，通过addDelegate()添加
 */
public abstract class MultiItemAdapter<T> extends RecyclerView.Adapter {

    protected Context context;
    protected List<T> data;
    protected OnItemListener onItemListener; //item 点击，长按事件
    protected ItemDelegateManager delegateManager; //装ItemDelegate对象

    public MultiItemAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.delegateManager = new ItemDelegateManager<T>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegateManager.getItemViewDelegate(viewType);
        int layoutId = delegate.getItemViewLayoutId();
        ViewHolder holder = ViewHolder.createFromLayout(context, parent, layoutId);
        delegate.onViewHolderCreated(holder, holder.getItemView());
        // Listeners are attached at creation time only, so they are not attached again when a
        // holder is rebound.
        setListeners(parent, holder, viewType);
        return holder;
    }

    public void convert(ViewHolder holder, T t) {
        // The position comes from the holder's adapter position, not from the position given to
        // onBindViewHolder.
        delegateManager.convert(holder, t, holder.getAdapterPosition());
    }

    protected void setListeners(ViewGroup parent, ViewHolder holder, int viewType) {
        // Listeners are attached once, when the holder is created, and stay with it through
        // recycling. Only types for which isEnabled returns true get them.
        if (!isEnabled(viewType)) {
            return;
        }
        holder.getItemView().setOnClickListener(new ItemClickListener(this, holder));
        holder.getItemView().setOnLongClickListener(new ItemLongClickListener(this, holder));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // data must be non-null, and every holder must be a ViewHolder.
        convert((ViewHolder) holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (!useMultiItemTypes()) {
            // The default RecyclerView.Adapter implementation returns 0 for every position.
            return super.getItemViewType(position);
        } else {
            return delegateManager.getItemViewType(data.get(position), position);
        }
    }

    protected abstract boolean isEnabled(int viewType);

    public List<T> getData() {
        return this.data;
    }


    public void removeItem(T item) {
        if (data != null) {
            // List.remove(Object) removes only the first element equal to the item, and any
            // removal is followed by a full refresh.
            data.remove(item);
            notifyDataSetChanged();
        }
    }

    /**
     * 每次添加ItemDelegate都返回当前这个对象自身，形成链式调用
     */
    public MultiItemAdapter addDelegate(ItemViewDelegate<T> delegate) {
        delegateManager.addDelegate(delegate);
        return this;
    }

    public MultiItemAdapter addDelegateForType(int viewType, ItemViewDelegate<T> delegate) {
        delegateManager.addDelegateForType(viewType, delegate);
        return this;
    }


    protected boolean useMultiItemTypes() {
        // Multi-type mode turns on as soon as any delegate is added.
        return delegateManager.getDelegateCount() > 0;
    }

    public void setOnItemListener(OnItemListener l) {
        this.onItemListener = l;
    }


    public interface OnItemListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
