/*
 * Delivers a click on an item with its View and position, and defines two int mode constants, 1
 * and 2.
 */
package cn.tellazo.coupon.base.callback;

import android.view.View;

public interface ItemClickListener {

    int MODE_ONE = 1;
    int MODE_TWO = 2;

    /**
     * 当Item被点击,调用此接口
     */

    void onItemClick(View view, int position);

}
