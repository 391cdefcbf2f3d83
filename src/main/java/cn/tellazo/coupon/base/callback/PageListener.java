package cn.tellazo.coupon.base.callback;

public interface PageListener {

	public void onPageSelected(int position);

	void onPageUnselected(int position);
}
