/*
 * Static bitmap helpers for decoding files at reduced size, scaling, rotating and circle-cropping,
 * blurring, drawing a text avatar, freeing bitmaps held by views and launching crop screens.
 * Decoders read bounds first and pick an inSampleSize before the real decode. scaleBitmap and
 * rotateBitmap recycle their input, while the other transforms leave it to the caller. stackBlur
 * drives boxBlurPass and gaussianBlurPass, each of which transposes its output so the next pass
 * works along the other axis.
 */
package cn.tellazo.coupon.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.coupon.base.activity.CropImageActivity;
import cn.tellazo.coupon.config.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
	/**
	 * 按给定的宽度计算采样率
	 * 
	 * @param requiredWidth 最大宽度
	 */
	private static int calculateSampleSize(BitmapFactory.Options options, int requiredWidth) {
		int srcWidth = options.outWidth; // 图片宽度
		int sampleSize = 1;
		if (srcWidth > requiredWidth) {
			// Rounds to nearest, so the decoded width can exceed the limit: 3000 wide with limit
			// 1000 gives 3, but 1400 gives round(1.4) = 1 and a full 1400 width. The decoder may
			// also lower the value to a power of two.
			sampleSize = Math.round(srcWidth / (float) requiredWidth);
		}
		return sampleSize;
	}

	private static int calculateSampleSizeByMaxSide(BitmapFactory.Options options, int maxSide) {
		int srcWidth = options.outWidth; // 图片宽度
		int srcHeight = options.outHeight; // 图片高度
		int sampleSize = 1;
		if (srcWidth <= maxSide && srcHeight <= maxSide) {
			return 1;
		}
		// Uses the longer side: 4000x3000 with maxSide 1000 gives round(4.0) = 4.
		if (srcWidth >= srcHeight)
			sampleSize = Math.round(srcWidth / (float) maxSide);
		else
			sampleSize = Math.round(srcHeight / (float) maxSide);
		return sampleSize;
	}

	@Deprecated
	public static Bitmap decodeFileScaledByWidth(String absolutePath, int widthLimit) {
		// First decode with inJustDecodeBounds=true to check dimensions
		if (widthLimit > 0) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// The bounds-only decode returns no bitmap and just fills outWidth and outHeight; if
			// the file can't be read they are -1, the sample size stays 1 and the second decode
			// returns null.
			BitmapFactory.decodeFile(absolutePath, options);
			options.inSampleSize = calculateSampleSize(options, widthLimit);
			options.inJustDecodeBounds = false;
			return BitmapFactory.decodeFile(absolutePath, options);
		} else {
			return BitmapFactory.decodeFile(absolutePath);
		}
	}

	public static Bitmap decodeFileScaled(String absolutePath, int maxSide) {
		// First decode with inJustDecodeBounds=true to check dimensions
		if (maxSide > 0) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(absolutePath, options);
			options.inSampleSize = calculateSampleSizeByMaxSide(options, maxSide);
			options.inJustDecodeBounds = false;
			return BitmapFactory.decodeFile(absolutePath, options);
		} else {
			return BitmapFactory.decodeFile(absolutePath);
		}
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int screenWidth, int screenHeight) {
		Matrix matrix = new Matrix();
		float scale;
		int imgWidth = bitmap.getWidth();
		int imgHeight = bitmap.getHeight();

		// The longer side is fitted: 2000x1000 with screenWidth 1080 gives scale 0.54 and a
		// 1080x540 result; a square image uses screenHeight.
		if (imgWidth > imgHeight)
			scale = screenWidth / (imgWidth / 1f);
		else
			scale = screenHeight / (imgHeight / 1f);

		matrix.postScale(scale /* 设置缩放比例 */, scale);
		// 建立新的bitmap，其内容是对原bitmap的缩放后的图

		int x = 0;
		int y = 0;
		Bitmap newbmp = Bitmap.createBitmap(bitmap, x, y, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		// The source is recycled, so callers must drop their reference to it.
		bitmap.recycle();
		return newbmp;
	}

	public static Bitmap decodeFileStream(String fileName, int maxSide) {
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inJustDecodeBounds = true;
		Bitmap bmp = BitmapFactory.decodeFile(fileName, op); // 获取尺寸信息
		op.inJustDecodeBounds = false;
		int srcMaxSide = Math.max(op.outWidth, op.outHeight);
		// Truncates instead of rounding: 2500 with maxSide 1000 gives 2, and anything under twice
		// maxSide decodes at full size.
		int scale = (int) (srcMaxSide / (float) maxSide);
		if (scale <= 1) {
			scale = 1;
		}
		op.inSampleSize = scale;
		try {
			// A missing file returns null; a file that exists but fails to decode also yields null
			// from decodeStream.
			bmp = BitmapFactory.decodeStream(new FileInputStream(fileName), null, op);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return bmp;
	}

	public static Bitmap scaleBitmapToMax(Bitmap bitmap, int maxSide) {
		Matrix matrix = new Matrix();
		// Scales up as well as down: 400x200 with maxSide 800 gives 2.0 and 800x400. The input is
		// not recycled.
		float scale = maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
		matrix.postScale(scale, scale);
		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return newbmp;
	}

	/**
	 * android 图片剪裁
	 */
	public static void startCropIntent(Activity activity, Uri uri, int outputX, int outputY, int requestCode) {

		// Relies on an installed activity answering this action; the result arrives in
		// onActivityResult under requestCode.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true"); // 才能出剪辑的小方框，不然没有剪辑功能，只能选取图片
		intent.putExtra("aspectX", 1); // 剪裁框的宽高比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX); // 输出图片大小
		intent.putExtra("outputY", outputY);
		intent.putExtra("outputFormat", "JPEG"); // 图片格式
		intent.putExtra("noFaceDetection", true); // 人脸识别
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, requestCode);

	}

	/**
	 * A radius of 10 gives box windows 21 pixels wide, and 7 horizontal-plus-vertical box passes
	 * approximate a Gaussian.
	 */
	private static float horizontalRadius = 10;
	private static float verticalRadius = 10;
	private static int blurIterations = 7;

	public static Drawable stackBlur(Bitmap original) {
		int w = original.getWidth();
		int h = original.getHeight();
		int[] currentPixels = new int[w * h];

		int[] newPixels = new int[w * h];
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
		original.getPixels(currentPixels, 0, w, 0, 0, w, h);

		// Each iteration blurs rows into newPixels transposed, then blurs those rows, the original
		// columns, back into currentPixels, so after every pair the data is in normal row order
		// again.
		for (int i = 0; i < blurIterations; i++) {
			ImageUtils.boxBlurPass(currentPixels, newPixels, w, h, horizontalRadius);
			ImageUtils.boxBlurPass(newPixels, currentPixels, h, w, verticalRadius);
		}
		// With an integer radius the fraction is 0 and the multiplier 1, so this pair weights only
		// the centre pixel.
		ImageUtils.gaussianBlurPass(currentPixels, newPixels, w, h, horizontalRadius);
		ImageUtils.gaussianBlurPass(newPixels, currentPixels, h, w, verticalRadius);

		result.setPixels(currentPixels, 0, w, 0, 0, w, h);

		return new BitmapDrawable(null, result);

	}

	static void boxBlurPass(int[] in, int[] out, int width, int height, float radius) {

		int widthMinus1 = width - 1;
		int halfRadius = (int) radius;
		int tableSize = halfRadius * 2 + 1;
		// Lookup table from a window sum to its average: with radius 10 it has 256 x 21 = 5376
		// entries, enough for the largest sum 255 x 21 = 5355.
		int divide[] = new int[256 * tableSize];

		for (int i = 0; i < 256 * tableSize; i++) {
			divide[i] = i / tableSize;
		}

		int inIndex = 0;

		for (int y = 0; y < height; y++) {
			int outIndex = y;

			int ta = 0, tr = 0, tg = 0, tb = 0;

			// Primes the window for x = 0; positions outside the row clamp to its end pixels, so
			// edges repeat the border.
			for (int i = -halfRadius; i <= halfRadius; i++) {
				int rgb = in[inIndex + clamp(i, 0, width - 1)];
				ta += (rgb >> 24) & 0xff;
				tr += (rgb >> 16) & 0xff;
				tg += (rgb >> 8) & 0xff;
				tb += rgb & 0xff;
			}

			for (int x = 0; x < width; x++) {

				// out is written column-major: pixel x of row y lands at x * height + y,
				// transposing the image.
				out[outIndex] = (divide[ta] << 24) | (divide[tr] << 16) | (divide[tg] << 8) | divide[tb];

				// Slides the window one step: adds the pixel entering on the right and drops the
				// one leaving on the left, both clamped to the row. For x = 0 and radius 10 that
				// adds index 11 and drops index 0.
				int i1 = x + halfRadius + 1;
				if (i1 > widthMinus1)
					i1 = widthMinus1;
				int i2 = x - halfRadius;
				if (i2 < 0)
					i2 = 0;
				int rgb1 = in[inIndex + i1];
				int rgb2 = in[inIndex + i2];

				// Alpha is shifted before masking because the top byte makes the int negative; for
				// the other channels the masked difference is an exact multiple of the shift, so
				// the signed shift keeps its sign.
				ta += ((rgb1 >> 24) & 0xff) - ((rgb2 >> 24) & 0xff);
				tr += ((rgb1 & 0xff0000) - (rgb2 & 0xff0000)) >> 16;
				tg += ((rgb1 & 0xff00) - (rgb2 & 0xff00)) >> 8;
				tb += (rgb1 & 0xff) - (rgb2 & 0xff);
				outIndex += height;
			}
			inIndex += width;
		}

	}

	static int clamp(int x, int a, int b) {

		return (x < a) ? a : (x > b) ? b : x;

	}

	static void gaussianBlurPass(int[] in, int[] out, int width, int height, float radius) {

		float radiusFraction = radius - (int) radius;

		// Weights are 1 for the centre and radiusFraction for each neighbour, normalised by 1 / (1
		// + 2 x fraction): a radius of 10.5 gives (centre + 0.5 x (left + right)) x 0.5.
		float radiusMultiplier = 1f / (2f * radiusFraction + 1f);

		int inIndex = 0;

		for (int y = 0; y < height; y++) {

			out[y] = in[0];

			// As in boxBlurPass, output is transposed; index y holds column 0 and each step adds
			// height.
			int outIndex = y + height;

			for (int x = 1; x < width - 1; x++) {

				int i = inIndex + x;

				int rgb1 = in[i - 1];

				int rgb2 = in[i];

				int rgb3 = in[i + 1];

				int a1 = (rgb1 >> 24) & 0xff;

				int r1 = (rgb1 >> 16) & 0xff;

				int g1 = (rgb1 >> 8) & 0xff;

				int b1 = rgb1 & 0xff;

				int a2 = (rgb2 >> 24) & 0xff;

				int r2 = (rgb2 >> 16) & 0xff;

				int g2 = (rgb2 >> 8) & 0xff;

				int b2 = rgb2 & 0xff;

				int a3 = (rgb3 >> 24) & 0xff;

				int r3 = (rgb3 >> 16) & 0xff;

				int g3 = (rgb3 >> 8) & 0xff;

				int b3 = rgb3 & 0xff;

				int a = (int) ((a2 + (int) ((a1 + a3) * radiusFraction)) * radiusMultiplier);

				int r = (int) ((r2 + (int) ((r1 + r3) * radiusFraction)) * radiusMultiplier);

				int g = (int) ((g2 + (int) ((g1 + g3) * radiusFraction)) * radiusMultiplier);

				int b = (int) ((b2 + (int) ((b1 + b3) * radiusFraction)) * radiusMultiplier);

				out[outIndex] = (a << 24) | (r << 16) | (g << 8) | b;

				outIndex += height;

			}

			out[outIndex] = in[width - 1];

			inIndex += width;

		}

	}

	public static Drawable createTextAvatar(Context context, String text, int backgroundColor) {
		// The circle is 25 dp in radius, and the text size equals that radius.
		int radius = DisplayUtils.dp2px(context, 25.0F);
		int diameter = radius * 2;
		Bitmap bmp = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bmp);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
		paint.setColor(backgroundColor);
		paint.setAntiAlias(true);
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawCircle(radius, radius, radius, paint);

		paint.setTextSize(radius);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// The baseline drops below the centre by a quarter of the font's full height so the glyphs
		// sit roughly centred: radius 50 and height 60 give a baseline of 50 + 15 = 65.
		int height = (int) (fm.bottom - fm.top) / 4 + radius;
		canvas.drawText(text, radius, height, paint);

		Drawable drawable = new BitmapDrawable(null, bmp);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return drawable;
	}

	public static void recycleImageView(ImageView img) {
		// A drawable that is not a BitmapDrawable throws ClassCastException, which is caught,
		// leaving the view untouched.
		try {
			BitmapDrawable bd = (BitmapDrawable) img.getDrawable();
			if (bd != null) {
				// The view lets go of the drawable before its bitmap is recycled, so it will not
				// draw a recycled bitmap.
				img.setImageDrawable(null);
				Bitmap b = bd.getBitmap();
				if (b != null && !b.isRecycled()) {
					b.recycle();
				}
			}
		} catch (ClassCastException e) {
		}
	}

	public static void recycleViews(Object v) {

		// Depth-first: an ImageView is recycled, then any ViewGroup's children are visited;
		// arguments that are not views are ignored.
		if (v instanceof View) {
			if (v instanceof ImageView) {
				recycleImageView((ImageView) v);
			}
		}

		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View child = g.getChildAt(i);
				recycleViews(child);
			}
		}

	}

	public static int readExifRotation(String path) {
		int orientation = ExifInterface.ORIENTATION_UNDEFINED;
		int normalOrientation = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (IOException e) {
			e.printStackTrace();
			return normalOrientation;
		}

		// Only the three pure rotations map to degrees; a missing tag, normal and mirrored
		// orientations give 0, as does a read error.
		switch (orientation) {
		case ExifInterface.ORIENTATION_ROTATE_180:
			normalOrientation = 180;
			break;
		case ExifInterface.ORIENTATION_ROTATE_90:
			normalOrientation = 90;
			break;
		case ExifInterface.ORIENTATION_ROTATE_270:
			normalOrientation = 270;
			break;
		}
		return normalOrientation;
	}

	/**
	 * 旋转bitmap（单位度）
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		Matrix m = new Matrix();
		m.postRotate(degrees);
		Bitmap rotatedBitmap = null;
		try {
			rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
		} catch (OutOfMemoryError e) {
			// Drop
		}
		// On OutOfMemoryError the original, unrotated bitmap is returned.
		if (rotatedBitmap == null) {
			rotatedBitmap = bitmap;
		}
		// createBitmap may return the source itself, for example at 0 degrees, so the input is
		// recycled only when a new bitmap was made.
		if (bitmap != rotatedBitmap) {
			bitmap.recycle();
		}
		return rotatedBitmap;
	}

	public static Bitmap cropToCircle(Bitmap bitmap) {
		final int sourceWidth = bitmap.getWidth();
		final int sourceHeight = bitmap.getHeight();

		Bitmap result = null;
		Canvas canvas = null;
		Paint paint = null;
		Rect src = null;
		Rect dest = null;
		RectF rectF = null;
		int width = sourceWidth;
		int height = sourceHeight;
		float roundPx = width / 2;
		float left = 0;
		float top = 0;
		float right = width;
		float bottom = height;
		// The square side is the shorter dimension. Landscape images are cut from the centre:
		// 300x200 gives src (50,0,250,200). Portrait images keep the top square: 200x300 gives src
		// (0,0,200,200).
		if (width <= height) {
			roundPx = width / 2;
			right = width;
			bottom = width;
			height = width;
		} else {
			roundPx = height / 2;
			left = (width - height) / 2;
			right = width - left;
			bottom = height;
			width = height;
		}
		result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(result);
		paint = new Paint();
		src = new Rect((int) left, (int) top, (int) right, (int) bottom);
		dest = new Rect((int) 0, (int) 0, (int) bottom, (int) bottom);
		rectF = new RectF(dest);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		// A rounded rectangle with corner radius half the side is a circle; under SRC_IN the
		// bitmap is drawn only where this circle is opaque, so only the paint's alpha matters, not
		// its grey colour.
		canvas.drawRoundRect(rectF, (int) roundPx, (int) roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dest, paint);
		return result;
	}

	/**
	 * 启动裁剪器
	 * 
	 * @param path
	 *            图片路径
	 * @param picWidth
	 *            输出结果图片大小
	 * @param requestCode
	 *            回调 requestCode
	 */
	public static void clipImage(Activity activity, String path, int picWidth, int requestCode) {
		clipImage(activity, path, picWidth, requestCode, false);
	}

	/**
	 * 启动裁剪器
	 * 
	 * @param pathOrUri
	 *            图片路径或者Uri的String
	 * @param picWidth
	 *            输出结果图片大小
	 * @param requestCode
	 *            回调 requestCode
	 * @param pathIsUri
	 *            第一个参数是 filePath（false）或者 uri（true）
	 */
	public static void clipImage(Activity activity, String pathOrUri, int picWidth, int requestCode, boolean pathIsUri) {
		// CropImageActivity receives the input under "path", "picWidth" and "pathIsUri", and its
		// result comes back to activity with requestCode.
		Intent intent = new Intent(activity, CropImageActivity.class);
		intent.putExtra("path", pathOrUri);
		intent.putExtra("picWidth", picWidth);
		intent.putExtra("pathIsUri", pathIsUri);
		activity.startActivityForResult(intent, requestCode);

	}

	/**
	 * 按照绝对大小缩放Bitmap
	 */
	public static Bitmap scaleBitmapExact(Bitmap originBitmap, int destWidth, int destHeight) {
		int originWidth = originBitmap.getWidth();
		int originHeight = originBitmap.getHeight();
		// X and Y scale independently, so the aspect ratio can change: 200x100 to 100x100 gives
		// 0.5 and 1.0.
		float scaleWidth = ((float) destWidth) / originWidth;
		float scaleHeight = ((float) destHeight) / originHeight;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newbmp = Bitmap.createBitmap(originBitmap, 0, 0, originWidth, originHeight, matrix, true);
		return newbmp;
	}

	public static File saveBitmap(Bitmap bitmap, Context context) throws IOException {
		// Every call writes to the same AppConfig.tempImagePath, replacing the previous image;
		// JPEG at quality 100 drops any alpha.
		File f = new File(AppConfig.tempImagePath);
		if (!f.getParentFile().exists()) {
			f.getParentFile().mkdirs();
		}
		if (!f.exists()) {
			f.createNewFile();
		}
		FileOutputStream fos = new FileOutputStream(f);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		fos.flush();
		fos.close();
		return f;
	}

}
