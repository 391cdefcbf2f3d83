/*
 * Puts four page actions behind an implementer: starting an Intent, broadcasting one, closing the
 * current page and posting a Runnable.
 */
package cn.tellazo.coupon.base.callback;

import android.content.Intent;

public interface PageNavigator {
	public void doJump(Intent intent);

	public void doSendBroadcast(Intent intent);

	public void doCloseCurrentPage();

    public void postRunnable(Runnable runnable);
}
