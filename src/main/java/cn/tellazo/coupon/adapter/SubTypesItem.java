/*
 * Delegate for the category grid row, whose payload is an ArrayList of CategoryBean. Each bind
 * removes all earlier child views and rebuilds the grid in code. Items go four to a horizontal
 * line, and each is a vertical cell holding an icon and a title, with a click listener that hands
 * the category to the callback. Each bean is tagged with a type and title before display, so the
 * callback receives it already prepared.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.CategoryBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import java.util.ArrayList;

public class SubTypesItem implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader imageLoader;
    /**
     * Package visible so SubTypeClickListener can read it and check it for null.
     */
    HotPointCallback listener;

    public SubTypesItem(Context context, ImageLoader imageLoader, HotPointCallback listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.listener = listener;
        imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.FirstPageSubTypesItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_sub_types;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> item, int position) {

        LinearLayout container = (LinearLayout) holder.getView(R.id.container);
        // The payload must be a non-null ArrayList of CategoryBean; the cast is unchecked.
        ArrayList<CategoryBean> list = (ArrayList<CategoryBean>) item.second;
        // Views are rebuilt on every bind, so a recycled holder shows only the current list.
        container.removeAllViews();

        // Each cell is a quarter of the screen width and the icon 70% of that: on a 1080-pixel
        // screen, that is 270 and 189 pixels.
        int itemWidth = DisplayUtils.getDisplayMetrics(context).widthPixels / 4;
        int iconLength = (int) (itemWidth * 0.7);
        LinearLayout containerLine = null;
        for (int i = 0; i < list.size(); i++) {
            CategoryBean b = list.get(i);
            // The bean is changed in place, so these values stay in the payload list after
            // binding.
            b.type = "subTypeHomePage";
            b.title = b.cate_title;
            // A new line starts at indexes 0, 4, 8 and so on, so ten categories give lines of 4, 4
            // and 2 cells. Since index 0 always starts one, containerLine is set before its first
            // use.
            if (i % 4 == 0) {
                //add new line
                containerLine = new LinearLayout(context);
                containerLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                containerLine.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(containerLine);
            }

            LinearLayout itemFrameLayout = new LinearLayout(context);
            itemFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemFrameLayout.setOrientation(LinearLayout.VERTICAL);
            itemFrameLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            // The 20 dp top padding spaces the lines apart.
            itemFrameLayout.setPadding(0, DisplayUtils.dp2px(context, 20), 0, 0);

            ImageView icon = new ImageView(context);
            icon.setLayoutParams(new LinearLayout.LayoutParams(iconLength, iconLength));
            imageLoader.loadImage(icon, b.img);
            itemFrameLayout.addView(icon);

            TextView text = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A MarginLayoutParams copy carries the 10 dp top margin for the title.
            ViewGroup.MarginLayoutParams textlParam = new ViewGroup.MarginLayoutParams(params);
            textlParam.topMargin = DisplayUtils.dp2px(context, 10);
            text.setLayoutParams(textlParam);
            text.setText(b.cate_title);
            // The title gets both the 10 dp top margin and a further 10 dp of top padding.
            text.setPadding(0, DisplayUtils.dp2px(context, 10), 0, 0);
            text.setTextColor(context.getResources().getColor(R.color.color666666));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            itemFrameLayout.addView(text);

            // Each cell's listener captures its own category.
            itemFrameLayout.setOnClickListener(new SubTypeClickListener(this, b));
            containerLine.addView(itemFrameLayout);
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }
}
