/*
 * Maps view types to delegates for a multi-type adapter. getItemViewType and convert both scan the
 * delegates the same way and use the first whose isForViewType accepts the item, so they agree as
 * long as that test answers consistently. An item no delegate accepts makes either method throw
 * IllegalArgumentException.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v4.util.SparseArrayCompat;

/**
 * Holds the delegates of a MultiItemAdapter keyed by view type. The first delegate added that
 * claims an item decides its type.
 */
public class ItemDelegateManager<T> {

    private SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getDelegateCount() {
        return delegates.size();
    }

    /**
     * The view type is the number of delegates added before it.
     */
    public void addDelegate(ItemViewDelegate<T> delegate) {
        // The key is the current count. Any delegate already stored under that same number through
        // addDelegateForType is replaced.
        delegates.put(delegates.size(), delegate);
    }

    public void addDelegateForType(int viewType, ItemViewDelegate<T> delegate) {
        // Replaces any delegate already stored for this type.
        delegates.put(viewType, delegate);
    }

    public int getItemViewType(T item, int position) {
        // SparseArrayCompat keeps its keys sorted, so the scan runs in ascending view-type order
        // and the lowest type wins when delegates overlap.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added for item at position " + position);
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added for item at position " + position);
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Null for a type that has no delegate.
        return delegates.get(viewType);
    }
}
