/*
 * Runs a search from a selected recommended tag: the tag position indexes recommendKeys, and that
 * key's text fills the input box and is searched. Tag removals do nothing.
 */
package cn.tellazo.coupon.activitys.main;

import com.norvelix.android.base.widget.TagLayout;

class SearchTagClickListener implements TagLayout.OnTagChangeListener {
    final SearchActivity activity;

    SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagSelected(boolean b, int i) {
        activity.inputKey.setText(activity.recommendKeys.get(i).text);
        activity.search(activity.inputKey.getText().toString());
    }

    @Override
    public void onTagRemoved(int i) {
    }
}
