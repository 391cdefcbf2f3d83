/*
 * Text-input dialog callback that opens SubTypeActivity with the typed text under "keyword", the
 * key SubTypeActivity reads to run a keyword search instead of a category listing.
 */
package cn.tellazo.coupon.activitys.main;

import android.os.Bundle;

import cn.tellazo.coupon.base.util.DialogUtils;

class KeywordJumpListener implements DialogUtils.TextInputCallback {

    final MainPageActivity activity;

    KeywordJumpListener(MainPageActivity a) {
        activity = a;
    }

    @Override
    public void onInput(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", s);
        activity.jumpActivity(SubTypeActivity.class, bundle, false);
    }
}
