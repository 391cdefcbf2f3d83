/*
 * Springback header that fills its top with a background image. When taller than its natural
 * height, the image scales up and grows with the header; when shorter, as content scrolls it away,
 * the image fades and slides down. The natural height is measured once in createView, which must
 * run before setHeaderHeight.
 */
package com.norvelix.android.base.widget.xrecyclerview.Springback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.fpr.R;

public class SpringbackHeaderView extends SpringbackHeader {
    private RelativeLayout frame;
    private LinearLayout logoFrame;
    private ImageView picBg;
    private TextView textView;

    private int headerHeight;

    @Override
    public void setHeaderHeight(int height) {
        LogUtils.e("AAAA", "height=" + height + "| realHeight=" + view.getMeasuredHeight());
        if (height > headerHeight) {
            // A natural height of 300 and a height of 400 give a scale of 1.33 and a 50 px shift
            // (half the extra), with the image made 400 tall.
            picBg.setScaleX(1.0f * height / headerHeight);
            picBg.setScaleY(1.0f * height / headerHeight);
            picBg.setTranslationY((height - headerHeight) / 2);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) picBg.getLayoutParams();
            lp.height = height;
            picBg.setLayoutParams(lp);
        } else {
            // Alpha falls with height: 150 of 300 gives 127 of 255.
            float alpha = height * 255.0f / headerHeight;
            drawable = picBg.getDrawable();
            // mutate keeps the alpha change from reaching other users of the same drawable.
            drawable.mutate().setAlpha((int) alpha);
            picBg.setBackgroundDrawable(drawable);

            ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(0, 0);
            p.setMargins(0, headerHeight - height, 0, 0);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) picBg.getLayoutParams();
            // A top margin of natural height minus height, offset by an equal negative bottom
            // margin, moves the image down by the shrunk amount.
            lp.setMargins(0, headerHeight - height, 0, -(headerHeight - height));
            picBg.setLayoutParams(lp);
        }
    }

    /**
     * 创建回弹头部视图
     *
     * @return 回弹头部视图
     */
    @Override
    public View createView(Context context, RecyclerView parent) {
        view = LayoutInflater.from(context).inflate(R.layout.base_springback_header_view, parent, false);
        frame = (RelativeLayout) view.findViewById(R.id.baseSpringbackHeaderViewFrame);
        logoFrame = (LinearLayout) view.findViewById(R.id.baseSpringbackLogoFrame);
        picBg = (ImageView) view.findViewById(R.id.baseSpringbackPicBg);
        textView = (TextView) view.findViewById(R.id.baseSpringbackTextView);

        // Unspecified specs let the header take its full content height before any layout, so the
        // natural height is known at once.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);

        headerHeight = view.getMeasuredHeight();
        LogUtils.e("AAAA", "mSpringbackViewHeight = " + headerHeight);

        return view;
    }

    @Override
    public int getHeaderHeight() {
        return headerHeight;
    }

    private Drawable drawable;
}
