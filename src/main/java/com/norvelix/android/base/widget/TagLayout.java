/*
 * A ViewGroup that places tag views from a BaseAdapter left to right and starts a new row when the
 * next tag would go past the width. setAdapter rebuilds every child from the adapter, registers
 * the layout's single observer, and applies the select mode, which attaches a TagClickListener to
 * each child. TagLayoutDataObserver calls setAdapter again on every data change, so any change
 * rebuilds all tag views and drops their selection. onMeasure and onLayout walk the children with
 * the same running-width wrap rule, and both cast each child's params to MarginLayoutParams.
 */
package com.norvelix.android.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.tellazo.fpr.R;

import java.util.LinkedList;
import java.util.List;

/*
    标签流视图

    子View由BaseAdapter提供，一行放不下时换到下一行。
 */


public class TagLayout extends ViewGroup {

    /**
     * onTagSelected receives the tag's new selected state and its child index, which equals its
     * adapter position.
     */
    public interface OnTagSelectListener {
        void onTagSelected(boolean isSelected, int index);
        void onSelectLimitReached(int position); //达到可选数量上限
    }

    /**
     * A select listener for callers that do not handle the select limit.
     */
    public interface OnTagChangeListener extends OnTagSelectListener {
        void onTagRemoved(int position);

        default void onSelectLimitReached(int position) {
        }
    }

    /**
     * TagClickListener treats any mode value above MODE_SINGLE as the maximum number of tags that
     * can be selected at once.
     */
    public static final int MODE_UNLIMITED = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;


    BaseAdapter adapter;
    OnTagSelectListener listener;
    /**
     * Starts as MODE_SINGLE. readAttributes can overwrite it from XML, and applySelectMode can
     * change it later.
     */
    int selectMode = MODE_SINGLE;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Tracks whether the observer is registered, so passing the same adapter again, as the data
     * observer does, does not register it a second time.
     */
    private boolean observerRegistered = false;
    /**
     * One observer per layout. It is registered with the current non-null adapter.
     */
    private DataSetObserver observer = new TagLayoutDataObserver(this);

    public TagLayout(Context context) {
        super(context);
        readAttributes(null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.TagLayout));
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.TagLayout, defStyleAttr, 0));
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.TagLayout, defStyleAttr, defStyleRes));
    }


    /**
     * -----------------事件监听方法------------------------
     */
    public void setOnTagClickListener(OnTagSelectListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Each child is measured with the parent's specs before the widths are summed below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = 0;
        measuredHeight = 0;
        // childHeight ends up holding the last child's height, and the total height is that value
        // times the row count, so every row is assumed to be as tall as the last tag.
        int childWidth, childHeight = 0;
        int widthSum = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            widthSum += childWidth;
            // A row wraps once the running sum exceeds the width. With width 300 and 100px tags,
            // the fourth tag makes the sum 400 and starts line 2.
            if (widthSum > widthSize) {
                lines++;
                // Once any row wraps, the content width becomes the full spec width.
                measuredWidth = widthSize;
                // The tag that caused the wrap starts the new row's running sum.
                widthSum = childWidth;
            }
        }
        if (lines == 1) {
            measuredWidth = widthSum;
        }
        // For example, two rows of tags that are 40 px tall including margins give a height of 80.
        // With no children, both the width and the height stay 0.
        measuredHeight = lines * childHeight;

        resolveMeasuredSize(widthMode, widthSize, heightMode, heightSize);
    }

    //计算实际的测量尺寸
    private void resolveMeasuredSize(int widthMode, int widthSize, int heightMode, int heightSize) {
        // Width uses the spec size for EXACTLY and UNSPECIFIED; height uses it only for EXACTLY.
        // Otherwise the content size computed in onMeasure is kept, without clamping it to the limit.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.UNSPECIFIED) {
            measuredWidth = widthSize;
        } else if (widthMode != MeasureSpec.AT_MOST) {
            measuredWidth = 0;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) {
            measuredHeight = 0;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout wraps against the final width rather than the spec size used in onMeasure. For
        // example, with a width of 300 and tags 100 wide, the third tag ends at 300 and the fourth
        // starts row 1 at x 0.
        final int width = getWidth();
        int top = 0, widthSum = 0;
        int rowIndex = 0;
        for (int index = 0; index < getChildCount(); ++index) {
            final View child = getChildAt(index);
            final MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            widthSum += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            if (widthSum > width) {
                rowIndex++;
                widthSum = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                // The row's top is the wrapping child's full height times the row index.
                top = (child.getMeasuredHeight() + params.topMargin + params.bottomMargin) * rowIndex;
            }
            // The running sum marks the right edge of the child's margin box, so the left edge is
            // found by subtracting the child's width and left margin.
            child.layout(
                    widthSum - child.getMeasuredWidth() - params.leftMargin,
                    top + params.topMargin,
                    widthSum - params.rightMargin,
                    top + params.topMargin + child.getMeasuredHeight()
            );
        }
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Measure and layout cast every child's params to MarginLayoutParams. Rejecting other params
     * here makes ViewGroup convert them through generateLayoutParams(LayoutParams).
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    private void readAttributes(TypedArray typedArray) {
        if (typedArray != null) {
            // Reads the attribute at index 1 of the TagLayout styleable array. MODE_SINGLE is used
            // when that attribute is absent.
            selectMode = typedArray.getInteger(1, MODE_SINGLE);
        }
    }

    public int getSelectMode() {
        return selectMode;
    }

    /**
     * ------------------设置行为方法
     */
    public void setAdapter(BaseAdapter adapter) {
        // The observer is unregistered only when the adapter actually changes. Passing the same
        // adapter keeps the existing registration.
        if (this.adapter != adapter && this.adapter != null && observerRegistered) {
            this.adapter.unregisterDataSetObserver(observer);
            observerRegistered = false;
        }
        this.adapter = adapter;
        removeAllViews();
        // With a null adapter, the views are cleared and the method returns before the select mode
        // is applied.
        if (this.adapter == null) {
            return;
        }
        // Setting the same adapter again does not register it twice.
        if (!observerRegistered) {
            observerRegistered = true;
            this.adapter.registerDataSetObserver(observer);
        }
        for (int index = 0; index < this.adapter.getCount(); index++) {
            // Passing a null convertView makes the adapter supply a new view for every tag on each
            // rebuild.
            View view = this.adapter.getView(index, null, this);
            addView(view);
        }
        // This runs after the children are added, because applySelectMode looks children up by
        // adapter position.
        applySelectMode(selectMode);
    }

    public void setSelectMode(int selectMode) {
        // An adapter must already be set, because applySelectMode reads this.adapter.getCount().
        applySelectMode(selectMode);
    }

    /**
     * 1. set the select mode
     * 2. set the click listener of the each tag view
     */
    private void applySelectMode(int selectMode) {
        this.selectMode = selectMode;
        if (this.selectMode == MODE_NONE) {
            // These loops use the adapter count as the child count, which holds because setAdapter
            // adds exactly one child per adapter item.
            for (int index = 0; index < this.adapter.getCount(); index++) {
                getChildAt(index).setOnClickListener(null);
            }
            clearSelection();
        } else {
            for (int index = 0; index < this.adapter.getCount(); index++) {
                View view = getChildAt(index);
                // Each listener is given its view and index, so its callbacks report that tag's
                // position.
                view.setOnClickListener(new TagClickListener(this, view, index));
            }
        }
    }


    /**
     * -----------------低级方法-------------------
     */

    final void clearSelection() {
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(false);
        }
    }

    /**
     * Returns a new list of child indexes in order. TagClickListener uses its size as the current
     * number of selected tags.
     */
    final List<Integer> getSelectedPositions() {
        List<Integer> positions = new LinkedList<>();
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index).isSelected()) positions.add(index);
        }
        return positions;
    }
}
