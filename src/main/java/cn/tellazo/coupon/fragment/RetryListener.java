/*
 * Confirm action of the category-failure dialog. It reloads categories on the fragment held by the
 * CategoryListCallback that opened the dialog.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.util.DialogUtils;

class RetryListener
        implements
        DialogUtils.ActionCallback {
    final CategoryListCallback owner;

    RetryListener(CategoryListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.loadCategories();
    }
}
