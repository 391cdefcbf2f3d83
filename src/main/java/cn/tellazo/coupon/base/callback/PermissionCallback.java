/*
 * Signals, by request code, that the permissions requested under that code were obtained.
 */
package cn.tellazo.coupon.base.callback;

public interface PermissionCallback {
    void hasGotPermissions(int requestCode);
}
