/*
 * Binds a grid of picked images in which the last entry of the data list works as an add slot.
 * getView shows the add icon on the last position and a thumbnail with a visible remove control on
 * every other position. Tapping the add slot opens ImageChooseActivity with the images chosen so
 * far, which are all entries before the placeholder. Tapping remove gives the position to
 * RemoveImageClickListener, which edits dataList directly, calls removeListener and refreshes the
 * grid. The list must therefore always end with a placeholder entry.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.tellazo.coupon.activitys.ImageChooseActivity;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.CommonBaseAdapter;
import com.common.util.ui.ScreenUtils;
import com.nui.multiphotopicker.model.ImageItem;
import com.nui.multiphotopicker.util.ImageDisplayer;

import java.util.ArrayList;

/**
 * 添加图片网格
 */
public class AddPicGridAdapter extends CommonBaseAdapter {

    /**
     * The add tap is refused when the add slot sits at this index. For example, in [a, b, c, add]
     * the slot is at position 3, which equals maxCount, so a toast appears instead of the chooser.
     */
    private final int maxCount = 3;
    private int addIconRes = R.mipmap.ic_add;
    RemoveListener removeListener;
    private int itemSize;
    private int transparentColor;
    private AddListener addListener;


    public AddPicGridAdapter(Context context, ArrayList<? extends Object> mData, AddListener addListener) {
        super(context, mData);
        // The cell side is a fixed fraction of the screen width, computed once here and applied to
        // each newly inflated cell.
        itemSize = ScreenUtils.scaleByScreenWidth(context, 0.2857143F);
        transparentColor = context.getResources().getColor(android.R.color.transparent);
        this.addListener = addListener;
    }

    public AddPicGridAdapter(Context context, ArrayList<? extends Object> mData) {
        this(context, mData, null);
    }


    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogUtils.e("AAA", "****************getView in pic add grid view");
        AddPicGridAdapter.ViewHolder holder;
        // The cast runs for every position, including the add slot, so the placeholder entry must
        // also be an ImageItem or a ClassCastException follows.
        ImageItem imageItem = (ImageItem) dataList.get(position);
        if (convertView == null) {
            holder = new AddPicGridAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.add_pic_item_view, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_goods_icon);
            holder.removeButton = (LinearLayout) convertView.findViewById(R.id.iv_remove);
            // Size is applied only when a view is inflated, because recycled views keep the layout
            // params set here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            holder.imageView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (AddPicGridAdapter.ViewHolder) convertView.getTag();
        }


        // 判断最后一个控件
        if (position == dataList.size() - 1) {
            // The add slot hides its remove control, shows the add icon and gets the chooser click
            // handler.
            holder.imageView.setImageResource(addIconRes);
            holder.imageView.setBackgroundColor(transparentColor);
            holder.removeButton.setVisibility(View.INVISIBLE);
            holder.imageView.setOnClickListener(v -> {
                // The position captured from this getView call is compared, so the limit depends
                // on where the slot sits, not on the list at tap time.
                if (position == maxCount) {
                    ToastUtils.showToast("最多添加" + maxCount + "张！");
                    return;
                }

                Intent intent = new Intent(context, ImageChooseActivity.class);
                // When only the placeholder exists an empty list is sent. Otherwise a copy of
                // every entry except the last is sent, so the chooser never receives the add slot.
                if (dataList.size() == 1) {
                    intent.putExtra("image_list", new ArrayList());
                } else {
                    ArrayList list = new ArrayList<>();
                    list.addAll(dataList.subList(0, dataList.size() - 1));
                    intent.putExtra("image_list", list);
                }
                context.startActivity(intent);
            });

        }
        else {
            // Image cells clear the click listener because a recycled view may still carry the
            // add-slot handler.
            ImageDisplayer.getInstance(context).display(holder.imageView, imageItem.thumbnailPath, imageItem.sourcePath);
            holder.imageView.setBackgroundColor(transparentColor);
            holder.removeButton.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(null);
        }

        // 监听删除按钮
        holder.removeButton.setOnClickListener(new RemoveImageClickListener(this, position));

        return convertView;
    }

    /**
     * The backing list is swapped without a refresh, so callers must call notifyDataSetChanged
     * themselves.
     */
    public void setImageList(ArrayList<? extends Object> list) {
        this.dataList = list;
    }

    class ViewHolder {
        ImageView imageView;
        LinearLayout removeButton;
    }

    /**
     * 删除点击监听
     */

    public interface RemoveListener {
        void onRemove();
    }

    public interface AddListener {
        void onAdd();
    }
}
