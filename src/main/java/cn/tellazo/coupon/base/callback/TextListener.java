/*
 * Passes a selected text string back to the implementer.
 */
package cn.tellazo.coupon.base.callback;

public interface TextListener {
    void onTextSelected(String text);
}
