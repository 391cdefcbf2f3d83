/*
 * Receives share and delete actions, each for the item at a given position.
 */
package cn.tellazo.coupon.base.callback;

public interface PageListener {

	public void onShare(int position);

	void onDelete(int position);
}
