/*
 * Handles a remove tap in AddPicGridAdapter: it deletes the entry at its captured position, then
 * notifies removeListener if one is set, then refreshes the grid.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

class RemoveImageClickListener implements View.OnClickListener {
    final AddPicGridAdapter adapter;
    final int position;

    RemoveImageClickListener(AddPicGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index was captured when the view was bound, so it refers to the list as it was at
        // that bind.
        adapter.dataList.remove(position);

        if (adapter.removeListener != null) {
            adapter.removeListener.onRemove();
        }
        adapter.notifyDataSetChanged();
    }
}
