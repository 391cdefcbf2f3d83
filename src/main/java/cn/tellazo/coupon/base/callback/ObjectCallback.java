/*
 * Hands an untyped Object to the implementer, so the receiver must cast it itself.
 */
package cn.tellazo.coupon.base.callback;

public interface ObjectCallback {
    public void accept(Object object);
}
