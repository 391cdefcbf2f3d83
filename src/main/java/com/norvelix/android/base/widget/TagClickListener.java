package com.norvelix.android.base.widget;

import android.view.View;

/**
 * Click handler that TagLayout attaches to each tag view. It changes the view's selected state
 * according to the owner's selectMode and reports the result to the owner's listener. In
 * MODE_SINGLE it clears every tag before toggling this one, so clicking a tag that is already
 * selected leaves it selected. A mode above 1 acts as a cap: at the cap, a selected tag can still
 * be deselected, but clicking an unselected tag only calls onSelectLimitReached. MODE_UNLIMITED
 * toggles freely. MODE_NONE does nothing.
 */
class TagClickListener implements View.OnClickListener {
    final TagLayout owner;
    final View view;
    final int position;

    TagClickListener(TagLayout owner, View view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectMode == TagLayout.MODE_SINGLE) {
            this.owner.clearSelection();
            this.view.setSelected(!view.isSelected());
            if (this.owner.listener != null) this.owner.listener.onTagSelected(view.isSelected(), position);
        } else if (owner.selectMode > TagLayout.MODE_SINGLE) {

            if (this.owner.getSelectedPositions().size() >= this.owner.selectMode) {
                if (view.isSelected()) {
                    this.view.setSelected(false);
                    if (this.owner.listener != null) this.owner.listener.onTagSelected(false, position);
                } else {
                    if (this.owner.listener != null) this.owner.listener.onSelectLimitReached(position);
                }
            } else {
                view.setSelected(!this.view.isSelected());
                if (this.owner.listener != null) this.owner.listener.onTagSelected(view.isSelected(), position);
            }
        } else if (owner.selectMode == TagLayout.MODE_UNLIMITED) {
            this.view.setSelected(!view.isSelected());
            if (this.owner.listener != null) this.owner.listener.onTagSelected(view.isSelected(), position);
        }
    }
}
