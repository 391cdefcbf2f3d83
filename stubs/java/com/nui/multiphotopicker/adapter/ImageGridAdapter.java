// Stand-in for the multiphotopicker library (com.nui.multiphotopicker.adapter.ImageGridAdapter): the picture grid.
// Each square cell shows the thumbnail and a select mark (filled when the item is selected); a click on the cell
// calls onItemClick, a click on the mark onSelectClick. The callers' two names of the listener are folded into
// OnImageSelectListener.
package com.nui.multiphotopicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nui.multiphotopicker.model.ImageItem;
import com.nui.multiphotopicker.util.ImageDisplayer;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    public interface OnImageSelectListener {
        void onItemClick(ImageItem item, int position);

        void onSelectClick(ImageItem item, int position);
    }

    private final Context context;
    private final List<ImageItem> items;
    private OnImageSelectListener listener;

    public ImageGridAdapter(Context context, List<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell(context);
        final ImageItem item = items.get(position);
        ImageDisplayer.getInstance(context).display(cell.image, item.thumbnailPath, item.sourcePath);
        cell.mark.setText(item.isSelected ? "\u2713" : "");
        cell.mark.setBackgroundColor(item.isSelected ? Color.rgb(0xE5, 0x39, 0x35) : Color.argb(0x80, 0, 0, 0));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
        cell.mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectClick(item, position);
                }
            }
        });
        return cell;
    }

    private static final class Cell extends FrameLayout {
        final ImageView image;
        final TextView mark;

        Cell(Context context) {
            super(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            int size = (int) (28 * context.getResources().getDisplayMetrics().density);
            mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            mark.setTextColor(Color.WHITE);
            addView(mark, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
