package cn.tellazo.coupon.base.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;

import com.b.a.b.c_2;
import com.b.a.b.d_2;

/**
 * Only loadImage passes the stored options; displayWithCallback and displayCircle do not, so
 * setDisplayOptions and setPlaceholders affect loadImage alone.
 */
public class ImageLoader implements cn.tellazo.coupon.base.callback.ImageLoader {
	private c_2 options;

	public ImageLoader() {
		options = new c_2.a_2()
				.b(true).d(true).e(true)
				.a(Bitmap.Config.RGB_565).d();
	}

	public ImageLoader(int loading, int empty, int fail) {
		options = new c_2.a_2()
				.b(loading).c(empty).d(fail).b(true).d(true).e(true)
				.a(Bitmap.Config.RGB_565).d();
	}

	@Override
	public void loadImage(ImageView imageView, String url) {
		d_2.a().a(url, imageView, options);
	}

	@Override
	public void displayWithCallback(ImageView imageView, String url,
			ImageLoadCallback callback) {
		d_2.a().a(url, imageView, new ImageLoadCallbackAdapter(this, callback));
	}

	@Override
	public void displayCircle(ImageView imageView, String url) {
		d_2.a().a(url, imageView);
	}

	public void setDisplayOptions(c_2 options) {
		this.options = options;
	}
	
	/**
	 * Same chain as the three-int constructor; keep them in step.
	 */
	public void setPlaceholders(int loading, int empty, int fail) {
		options = new c_2.a_2()
		.b(loading).c(empty).d(fail).b(true).d(true).e(true)
		.a(Bitmap.Config.RGB_565).d();
	}

}
