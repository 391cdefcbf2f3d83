package cn.tellazo.coupon.activitys;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.activitys.mycernter.FeedBackActivity;
import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.coupon.base.callback.ImagePickCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.ClipImageLayout;
import com.nui.multiphotopicker.model.ImageItem;
import com.nui.multiphotopicker.util.ImageDisplayer;

import java.io.File;
import java.util.ArrayList;

/**
 * Crop and rotate screen for the picked images, with a horizontal thumbnail strip; "next" passes
 * the list on to FeedBackActivity.
 */
public class ImageEditActivity extends BaseAppCompatActivity implements View.OnClickListener, ImagePickCallback {

    private ImageView clipButton;
    private ImageView rotateButton;
    private ImageView backButton;
    private TextView nextText;

    private RecyclerView thumbList;

    ClipImageLayout clipLayout;

    PublishImageAdapter adapter;

    Context context;

    ArrayList<ImageItem> imageList = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    Handler handler = new ImageEditHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);

        context = this;

        initViews();

        loadImageList();
    }


    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        clipButton = (ImageView) findViewById(R.id.iv_clip);
        rotateButton = (ImageView) findViewById(R.id.iv_roate);
        nextText = (TextView) findViewById(R.id.tv_next);

        clipLayout = (ClipImageLayout) findViewById(R.id.ll_clip_img);
        thumbList = (RecyclerView) findViewById(R.id.rv_img);

        clipButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nextText.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        thumbList.setLayoutManager(manager);

        adapter = new PublishImageAdapter(this, imageList);

        thumbList.setAdapter(adapter);
    }

    protected void loadImageList() {
        // imageList is replaced here, so the adapter still holds the empty list from initViews
        // until showSelectedImage calls setItems.
        imageList = (ArrayList) getIntent().getSerializableExtra("image_list");
        showSelectedImage();
    }

    private void showSelectedImage() {
        String path = "";
        boolean found = false;
        for (int i = 0; (imageList != null && i < imageList.size()); i++) {
            if (imageList.get(i).isChecked) {
                path = imageList.get(i).sourcePath;
                found = true;
                break;
            }
        }

        // When no item is checked, the last one is checked and shown, so something is always
        // displayed when the list is not empty.
        if (!found) {
            if ((imageList != null && imageList.size() >= 1)) {
                imageList.get(imageList.size() - 1).isChecked = true;
                path = imageList.get(imageList.size() - 1).sourcePath;
            }
        }

        clipLayout.setScale((float) 1);

        if (!TextUtils.isEmpty(path)) {
            clipLayout.setImageUri(Uri.fromFile(new File(path)));
        }

        adapter.setItems(imageList);
        if (imageList != null) {
            // Scrolls the strip to the last image, or to position 0 when there are zero or one
            // images.
            thumbList.scrollToPosition(imageList.size() > 1 ? imageList.size() - 1 : 0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        loadImageList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_next) {
            Intent intent = new Intent(this, FeedBackActivity.class);
            intent.putExtra("image_list", imageList);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.iv_clip) {
            saveClippedImage();
        } else if (v.getId() == R.id.iv_roate) {
            rotateImage();
        }
    }

    @Override
    public void onImageSelected(ImageItem imageItem) {
        clipLayout.reset();
        clipLayout.setImageUri(Uri.fromFile(new File(imageItem.sourcePath)));
    }

    @Override
    public void onImageDeleted(int index) {
        clipLayout.reset();

        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).isChecked) {
                clipLayout.setImageUri(Uri.fromFile(new File(imageList.get(i).sourcePath)));
                break;
            }
        }
        showSelectedImage();
    }

    private void saveClippedImage() {
        isFinishing();
        ImageEditSaveThread thread = new ImageEditSaveThread(this);
        thread.start();
    }


    private void rotateImage() {
        clipLayout.rotate();
    }



    /**
     * Thumbnail adapter capped at maxCount (3) cells; while there are fewer than 3 images, the
     * last cell is an "add" button.
     */
    public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        ArrayList<ImageItem> items;

        private int itemWidth;
        private int itemHeight;

        private Drawable placeholder;

        private final int maxCount = 3;

        ImagePickCallback listener;

        private int borderWidth;

        public PublishImageAdapter(Context context, ArrayList<ImageItem> items) {
            this.context = context;
            this.items = items;
            this.itemWidth = DisplayUtils.dipToPx(context, 50.0f);
            this.itemHeight = this.itemWidth;

            placeholder = new ColorDrawable(getResources().getColor(
                    android.R.color.transparent));

            if (context instanceof ImagePickCallback) {
                listener = (ImagePickCallback) context;
            }

            borderWidth = DisplayUtils.dipToPx(context, 1.0f);
        }

        public ArrayList<ImageItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<ImageItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = View.inflate(context, R.layout.list_item_publish, null);

            ImageViewHolder holder = new ImageViewHolder(layout);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.thumbnail.getLayoutParams();
            // Width and height are both 50dp, so the swapped fields make no difference.
            layoutParams.width = itemHeight;
            layoutParams.height = itemWidth;

            holder.thumbnail.setLayoutParams(layoutParams);
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.thumbnail.setCropToPadding(true);

            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ImageViewHolder mholder = (ImageViewHolder) holder;

            // The add cell is always the last position, and it exists only while hasAddButton is
            // true.
            if (position == getItemCount() - 1 && hasAddButton()) {
                mholder.thumbnail.setBackgroundDrawable(placeholder);
                mholder.deleteButton.setVisibility(View.INVISIBLE);


                mholder.thumbnail.setImageResource(R.mipmap.ic_add);
                mholder.thumbnail.setOnClickListener(new ImageEditAddClickListener(this));

            } else {
                mholder.deleteButton.setVisibility(View.VISIBLE);


                ImageItem item = items.get(position);

                ImageDisplayer.getInstance(context).display(mholder.thumbnail,
                        item.thumbnailPath,
                        item.sourcePath);
                // The red border marks the checked image, the one shown in the crop area.
                if (item.isChecked) {
                    mholder.thumbnail.setBackgroundResource(R.drawable.rect_border_red);
                } else {
                    mholder.thumbnail.setBackgroundDrawable(placeholder);
                }

                ImageDisplayer.getInstance(context).display(mholder.thumbnail,
                        item.thumbnailPath,
                        item.sourcePath);

                mholder.thumbnail.setOnClickListener(new ImageEditThumbClickListener(this, item));

                mholder.deleteButton.setOnClickListener(new ImageEditDeleteClickListener(this, item, position, mholder));
            }
        }

        //从imageList上选中一项
        private void selectItem(ImageView button, int position) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked) {
                    items.get(i).isChecked = false;
                    break;
                }
            }

            items.get(position).isChecked = true;
        }

        @Override
        public int getItemCount() {
            // A null list still shows one cell: the add button.
            if (items == null) {
                return 1;
            } else if (items.size() < maxCount) {
                // Example: 2 images give 3 cells (2 plus add); 3 or more images give exactly 3
                // cells with no add button.
                return items.size() + 1;
            } else {
                return maxCount;
            }
        }

        private boolean hasAddButton() {
            return (items == null || items.size() < maxCount);
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public ImageView deleteButton;

            public ImageViewHolder(View view) {
                super(view);

                thumbnail = (ImageView) view.findViewById(R.id.iv_show);
                deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
            }
        }
    }
}
