package com.norvelix.android.base.widget;

import android.database.DataSetObserver;

/**
 * On any adapter data change, rebuilds all tag views by passing the owner's current adapter back
 * to setAdapter.
 */
class TagLayoutDataObserver extends DataSetObserver {
    final TagLayout owner;

    TagLayoutDataObserver(TagLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        owner.setAdapter(owner.adapter);
    }
}
