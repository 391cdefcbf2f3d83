/*
 * Passes the clicked category, already typed and titled by SubTypesItem, to the owning row's
 * callback. If the owner has no callback, the click does nothing.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.model.CategoryBean;

class SubTypeClickListener implements View.OnClickListener {

    final SubTypesItem owner;
    final CategoryBean category;

    SubTypeClickListener(SubTypesItem owner, CategoryBean category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.show(category);
        }
    }
}
