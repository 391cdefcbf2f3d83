/*
 * Serves as a RecyclerView holder for one item view, caching child lookups by id and offering
 * setters. Every setter fetches its view through getView, casts it to the widget type it needs and
 * returns this, so several calls can be chained in one expression. The context is used only to
 * resolve colour resources.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 缓存子view,代替重复的findViewById调用,
 * 提升性能
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * View cache keyed by view id, filled lazily by getView.
     */
    private SparseArray<View> views;
    private View itemView;
    private Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<View>();
    }

    /**
     * Wraps a view that already exists; nothing is inflated.
     */
    public static ViewHolder createFromView(Context context, View itemView) {
        ViewHolder holder = new ViewHolder(context, itemView);
        return holder;
    }

    public static ViewHolder createFromLayout(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent supplies only layout params, because RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, view);
        return holder;
    }

    /**
     * The cast is unchecked, so a wrong target type throws at the caller's assignment. A missing
     * id is looked up again on every call, because a stored null reads as absent.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // Searches the item view's subtree, including the item view itself when its id
            // matches.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }

    public ViewHolder setText(int viewId, String text) {
        // An id absent from the item view makes getView return null, so this and every other
        // setter then throws NullPointerException.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Takes a packed ARGB value, unlike setTextColorRes, which takes a resource id.
     */
    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * A colour value; setBackgroundResource takes the resource form.
     */
    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the context.
     */
    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // An id that names no colour resource throws Resources.NotFoundException.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    /**
     * The lint warning for setAlpha is suppressed because the SDK check below guards the call.
     */
    @SuppressLint("NewApi")
    public ViewHolder setAlpha(int viewId, float value) {
        // Below API 11 View.setAlpha does not exist. A zero-length AlphaAnimation with fillAfter
        // holds the alpha instead.
        if (Build.VERSION.SDK_INT >= 11) {
            getView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // Hidden means GONE, so the view gives up its layout space rather than staying invisible.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder addLinks(int viewId) {
        TextView view = getView(viewId);
        // Works on the text present now, so it belongs after setText for the same view.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /**
     * The typeface comes first because the ids are varargs; with no ids the call does nothing.
     */
    public ViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            // ORs in the flag so the existing paint flags are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public ViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public ViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        // Max is set before progress, because ProgressBar clamps progress to the current max. With
        // an old max of 100, progress 150 under a new max 200 would otherwise end as 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public ViewHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    public ViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public ViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = getView(viewId);
        // Max is set before the rating so the rating is applied against the new star count.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * Sets the view's single untagged slot; setTagWithKey stores under separate keys and leaves
     * this one alone.
     */
    public ViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public ViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = getView(viewId);
        // View.setTag(int, Object) requires the key to be an application resource id, otherwise it
        // throws IllegalArgumentException.
        view.setTag(key, tag);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        // Throws ClassCastException if the view does not implement Checkable.
        Checkable view = (Checkable) getView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * Set on the cached view. When the holder is reused for another item, the new listener
     * replaces the one bound before.
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }


    /**
     * A listener that returns true from onTouch consumes the event, so click and long-click
     * listeners on that view no longer fire.
     */
    public ViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }


    /**
     * Returning true marks the long press as handled, and no click follows on release; returning
     * false lets the click fire.
     */
    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
