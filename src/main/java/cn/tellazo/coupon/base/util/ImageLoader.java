package cn.tellazo.coupon.base.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Only display passes the stored options; displayWithCallback and displayCircle do not, so
 * setDisplayOptions and configureOptions affect display alone.
 */
public class ImageLoader implements cn.tellazo.coupon.base.callback.ImageLoader {
	private DisplayImageOptions options;

	public ImageLoader() {
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public ImageLoader(int loading, int empty, int fail) {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(loading).showImageForEmptyUri(empty).showImageOnFail(fail).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void display(ImageView imageView, String url) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	@Override
	public void displayWithCallback(ImageView imageView, String url,
			ImageLoadCallback callback) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, new ImageLoadCallbackAdapter(this, callback));
	}

	@Override
	public void displayCircle(ImageView imageView, String url) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView);
	}

	public void setDisplayOptions(DisplayImageOptions options) {
		this.options = options;
	}
	
	/**
	 * Same chain as the three-int constructor; keep them in step.
	 */
	public void configureOptions(int loading, int empty, int fail) {
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(loading).showImageForEmptyUri(empty).showImageOnFail(fail).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

}
