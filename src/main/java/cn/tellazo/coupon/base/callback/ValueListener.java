/*
 * Lets a caller push a title, a current count, a maximum count and a hint into the implementer.
 */
package cn.tellazo.coupon.base.callback;

public interface ValueListener {

    void setTitle(String title);

    void setCount(int num);

    void setMaxCount(int maxCount);

    void setHint(String hint);
}
