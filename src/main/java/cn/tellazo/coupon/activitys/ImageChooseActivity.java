/*
 * Lets the user pick images from a grid of every device image, with a camera entry as the first
 * cell, and passes the picks on to ImageEditActivity. Items that arrive in the "image_list" extra
 * start out selected. selectedMap, keyed by imageId, and selectedList hold the same picks, and
 * this class always updates them together. Confirming, or taking a photo, marks only the last pick
 * as checked, sends the list to the editor and closes this screen. Grid selection events go to
 * ImageChooseItemListener.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.fpr.R;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nui.multiphotopicker.adapter.ImageGridAdapter;
import com.nui.multiphotopicker.model.ImageBucket;
import com.nui.multiphotopicker.model.ImageItem;
import com.nui.multiphotopicker.util.ImageBucketHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ImageChooseActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.ll_sure)
    private LinearLayout sureLayout;
    @ViewInject(R.id.grid)
    private GridView gridView;
    @ViewInject(R.id.tv_count)
    TextView countText;


    /**
     * Request code for the camera intent, matched again in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 0;

    List<ImageItem> imageList = new ArrayList<>();
    ImageGridAdapter adapter;

    /**
     * Picks looked up by imageId for the count and the isSelected flags; selectedList keeps the
     * same picks in order for the editor.
     */
    HashMap<String, ImageItem> selectedMap = new HashMap<>();
    ArrayList<ImageItem> selectedList = new ArrayList<>();


    /**
     * Path of the file the camera was told to write; it stays empty until openCamera runs.
     */
    private String cameraPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_choose);

        ViewUtils.inject(this);

        sendScanBroadcast();

        // The grid and its adapter are built before loadImages, because loadImages calls
        // adapter.notifyDataSetChanged.
        setupGrid();

        loadImages();

    }

    @OnClick({R.id.back, R.id.ll_sure})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_sure:
                // With no picks, confirming just closes the screen.
                if (selectedMap != null && selectedMap.size() != 0) {
                    //选择选中的图片，跳转到编辑界面
                    Iterator<ImageItem> iterator = selectedList.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().isChecked = false;
                    }
                    // Only the last pick is checked, so the editor opens on it; using the map size
                    // as the index relies on the map and the list holding the same items.
                    selectedList.get(selectedMap.size() - 1).isChecked = true;
                    Intent intent = new Intent(this, ImageEditActivity.class);
                    intent.putExtra("image_list", selectedList);
                    LogUtils.e("TAG", "pic size goto editPage = " + selectedList.size());
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * 发送扫描广播
     */
    private void sendScanBroadcast() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        sendBroadcast(intent);
    }

    protected void setupGrid() {
        // Color 0 is fully transparent, which removes the grid's default selection highlight.
        gridView.setSelector(new ColorDrawable(0));
        adapter = new ImageGridAdapter(this, imageList);
        gridView.setAdapter(adapter);
        adapter.setOnImageSelectListener(adapterListener);
    }

    ImageGridAdapter.OnImageSelectListener adapterListener = new ImageChooseItemListener(this);

    private List<ImageBucket> buckets = new ArrayList<>();
    /**
     * Shown as the limit in the count label.
     */
    private final int maxCount = 3;

    protected void loadImages() {
        buckets = ImageBucketHelper.getInstance(ImageChooseActivity.this).getImageBuckets(true);

        // Cleared first so that a repeat call does not add every image twice.
        imageList.clear();
        for (int i = 0; i < buckets.size(); i++) {
            imageList.addAll(buckets.get(i).imageList);
        }

        ArrayList<ImageItem> selected = (ArrayList<ImageItem>) getIntent().getSerializableExtra("image_list");
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) {
                ImageItem item = selected.get(i);
                selectedMap.put(item.imageId, item);
                selectedList.add(item);
            }
        }

        // An extra sentinel item with the fixed id "xxxyyyzzz" is the grid's first cell, the camera.
        ImageItem item = new ImageItem();
        item.imageId = "xxxyyyzzz";
        imageList.add(0, item);

        for (int i = 0; i < imageList.size(); i++) {
            ImageItem image = imageList.get(i);
            // The flag is set for every item, so an image that is no longer picked shows as
            // unselected again.
            if (selectedMap.containsKey(image.imageId)) {
                image.isSelected = true;
            } else {
                image.isSelected = false;
            }
        }

        adapter.notifyDataSetChanged();
        // With two picks the label reads 完成(2/3).
        countText.setText("完成(" + (selectedMap != null ? selectedMap.size() : 0) + "/" + maxCount + ")");
    }

    final void openCamera() {
        Intent startCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target is <external storage>/pk/<current millis>.jpg, for example
        // pk/1500000000000.jpg.
        File file = new File(Environment.getExternalStorageDirectory() + "/pk/", String.valueOf(System.currentTimeMillis())
                + ".jpg");
        // Creates the pk directory when the file is new; a leftover file with the same name is
        // deleted so that the camera writes a fresh one.
        if (!file.exists()) {
            file.getParentFile().mkdirs();

        } else if (file.exists()) {
            file.delete();
        }
        this.cameraPath = file.getPath();

        // The camera app receives a FileProvider content URI, whose authority is the package name
        // plus ".myfileprovider", rather than a raw file path.
        Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".myfileprovider", file);
        startCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        startActivityForResult(startCamera, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The photo is added only when fewer than nine images are picked and openCamera
                // recorded a path; otherwise the screen stays open and nothing changes.
                if (selectedMap.size() < 9 && !TextUtils.isEmpty(cameraPath)) {
                    ImageItem imageItem = new ImageItem();
                    // The id is the current time in milliseconds, and sourcePath is the file the
                    // camera wrote.
                    imageItem.imageId = "" + System.currentTimeMillis();
                    imageItem.sourcePath = cameraPath;
                    selectedMap.put(imageItem.imageId, imageItem);
                    selectedList.add(imageItem);

                    Intent intent = new Intent(this, ImageEditActivity.class);
                    Iterator<ImageItem> iterator = selectedList.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().isChecked = false;
                    }
                    // As on the confirm path, the item at index map size minus one, which is the
                    // new photo while map and list match, becomes the only checked item.
                    selectedList.get(selectedMap.size() - 1).isChecked = true;
                    intent.putExtra("image_list", selectedList);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
