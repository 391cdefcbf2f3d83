/*
 * Gives Gson the runtime type ArrayList<OrderInfoBean>, so order-list pages parse into a typed
 * list.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.OrderInfoBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OrderListTypeToken extends TypeToken<ArrayList<OrderInfoBean>> {
    final OrderListCallback callback;

    OrderListTypeToken(OrderListCallback callback) {
        this.callback = callback;
    }
}
