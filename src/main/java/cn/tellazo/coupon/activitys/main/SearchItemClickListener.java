/*
 * Runs a search from a tapped history row: the row position indexes the activity's historyKeys,
 * that text goes into the input box, and the box's text is searched.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.inputKey.setText(activity.historyKeys.get(i));
        activity.search(activity.inputKey.getText().toString());
    }
}
