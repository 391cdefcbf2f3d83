/*
 * Builds a crop editor from a full-size ImageView in MATRIX mode, with a mask drawn over it. One
 * Matrix holds all placement. fit() rebuilds it from identity whenever the image or the view size
 * changes, while drag, pinch, setScale and rotate each post a further transform onto it and hand
 * it back to the ImageView. The frame is only computed in onSizeChanged, so fit() and the
 * frame-centred operations give sensible results only after layout. clip() renders the ImageView,
 * with its current matrix, into a bitmap the size of the frame.
 */
package com.norvelix.android.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileNotFoundException;

/**
 * Image cropping area: the image can be moved, pinch-zoomed and turned under a square clip frame,
 * and clip() returns the part of the image inside the frame.
 */
public class ClipImageLayout extends FrameLayout {

    private ImageView imageView;
    /**
     * Accumulated image transform. Every change to it is followed by setImageMatrix, so the
     * ImageView redraws with the new placement.
     */
    private Matrix matrix = new Matrix();
    /**
     * The square clip frame, centred, with a margin on the left and right.
     */
    private RectF frame = new RectF();
    private int frameMargin;
    /**
     * Zoom relative to the size at which the image just covers the frame.
     */
    private float scale = 1f;
    private Paint maskPaint = new Paint();
    private Paint borderPaint = new Paint();
    private ScaleGestureDetector scaleDetector;
    /**
     * Pointer position of the previous event; each ACTION_MOVE is turned into a delta from it.
     */
    private float lastX, lastY;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // MATRIX scale type makes the ImageView draw through the image matrix, which is what all
        // the placement code here relies on.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 20dp in pixels; at a display density of 2 this is a 40px margin on each side.
        frameMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // Black at alpha 0x99 out of 0xFF, so the image stays partly visible outside the frame.
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each gesture step multiplies the zoom. Two steps of 1.1 leave scale at 1.21,
                // matching the two postScale calls made on the matrix.
                scale *= detector.getScaleFactor();
                // Scales about the fingers' focus point rather than the frame centre, so the spot
                // under the fingers stays in place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * An image that cannot be read leaves the area empty.
     */
    public void setImageUri(Uri uri) {
        try {
            // decodeStream returns null for data it cannot decode, which also leaves the area
            // empty.
            imageView.setImageBitmap(BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uri)));
        } catch (FileNotFoundException e) {
            imageView.setImageBitmap(null);
        }
        // fit() starts from identity, so earlier drags and turns are dropped for the new image.
        // The current scale value is kept and applied.
        fit();
    }

    /**
     * Sets the zoom, 1 being the size at which the image just covers the frame.
     */
    public void setScale(float scale) {
        // Posts only the ratio to the current zoom: going from 1.5 to 3 posts a factor of 2 about
        // the frame centre.
        matrix.postScale(scale / this.scale, scale / this.scale, frame.centerX(), frame.centerY());
        this.scale = scale;
        imageView.setImageMatrix(matrix);
    }

    /**
     * Back to zoom 1, unturned and centred under the frame.
     */
    public void reset() {
        // Reset before fit(), because fit() multiplies the cover size by scale.
        scale = 1f;
        // fit() rebuilds the matrix from identity, which also removes any rotation and drag.
        fit();
    }

    /**
     * Turns the image a quarter turn clockwise about the frame centre.
     */
    public void rotate() {
        // Posted after the existing transform, so the turn is about the frame centre on screen,
        // whatever the current zoom or offset.
        matrix.postRotate(90, frame.centerX(), frame.centerY());
        imageView.setImageMatrix(matrix);
    }

    /**
     * The part of the image under the frame, at screen resolution.
     */
    public Bitmap clip() {
        // The frame size is truncated to whole pixels and is at least 1, so createBitmap never
        // gets a zero size when called before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) frame.width()), Math.max(1, (int) frame.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the frame's top-left puts the frame at the bitmap origin, and the rest of
        // the ImageView falls outside the bitmap. The mask and border come from this layout's
        // dispatchDraw, not from the ImageView, so they are not in the result.
        canvas.translate(-frame.left, -frame.top);
        imageView.draw(canvas);
        return bitmap;
    }

    /**
     * Places the image centred on the frame so it covers it at the current scale. With no
     * drawable, no intrinsic size or an empty frame, the matrix stays identity.
     */
    private void fit() {
        matrix.reset();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && !frame.isEmpty()) {
            float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
            // Takes the larger ratio, so the image's shorter side meets the frame. For a 1000x500
            // image and a 300px frame: max(0.3, 0.6) = 0.6, giving 600x300.
            float cover = Math.max(frame.width() / dw, frame.height() / dh) * scale;
            matrix.setScale(cover, cover);
            // Centres the scaled image on the frame. With the example above and a frame centre of
            // (200, 300), the offset is (200 - 300, 300 - 150) = (-100, 150).
            matrix.postTranslate(frame.centerX() - dw * cover / 2, frame.centerY() - dh * cover / 2);
        }
        imageView.setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is the width minus both margins, capped by the height and never negative. For
        // 400x600 with 40px margins: min(320, 600) = 320.
        float side = Math.max(0, Math.min(w - 2 * frameMargin, h));
        // Centres the square; for the 400x600 example the frame is (40, 140, 360, 460).
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        // Refitting on every size change discards any drag or zoom made at the old size.
        fit();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the mask and border lie on top of the image.
        super.dispatchDraw(canvas);
        // Dims everything outside the frame, then outlines the frame.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        // The side strips span only frame.top to frame.bottom, so the four rectangles never
        // overlap and the dimming is even everywhere.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the scale detector first, so it sees both pointers of a pinch before
        // the drag logic runs.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger move drags; two fingers zoom.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                // Updated even when no drag happened, so the first one-finger move after a pinch
                // does not jump by the distance the fingers travelled.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true claims the gesture from ACTION_DOWN onward, which is what lets the later
        // MOVE events reach this method.
        return true;
    }
}
