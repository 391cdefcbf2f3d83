/*
 * Hands a single HotPointBean item to the implementer through show.
 */
package cn.tellazo.coupon.base.callback;

import cn.tellazo.coupon.model.HotPointBean;

public interface HotPointCallback {
    void show(HotPointBean item);
}
