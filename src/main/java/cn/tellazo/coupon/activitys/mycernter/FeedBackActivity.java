/*
 * Collects feedback text and pictures and sends them. imageItems is shared by the grid adapter and
 * the upload chain. Submit either posts right away or, when there are pictures, asks for a Qiniu
 * token. The uploads then run one at a time through uploadNextPic: each success adds a URL to
 * picUrls and starts the next upload, and the last one leads to submitFeedBack, which posts the
 * text with the joined URLs. uploadNextPic needs qiniuToken and the uploadManager from
 * initUploader to be set first.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.AddPicGridAdapter;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.QiNiuTokenBean;
import cn.tellazo.fpr.R;

import com.nui.multiphotopicker.model.ImageItem;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Feedback text with up to three pictures. The pictures come back from ImageEditActivity through
 * onNewIntent; on submit they are uploaded one by one to Qiniu, then the text and the picture URLs
 * are sent.
 */
public class FeedBackActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.uploadPicCount)
    TextView uploadPicCount;
    @BindView(R.id.picGrid)
    GridView picGrid;

    /**
     * The chosen pictures followed by the add-picture slot, which is always the last entry.
     */
    ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Not assigned in this class; its token signs each upload, and its domain is the prefix of
     * each saved key's URL.
     */
    QiNiuTokenBean qiniuToken;
    private AddPicGridAdapter picAdapter;
    private UploadManager uploadManager;
    /**
     * Index into imageItems of the picture being uploaded; it covers only real pictures because
     * the add slot is last.
     */
    private int uploadIndex;
    /**
     * Public URLs of the pictures uploaded so far, in upload order.
     */
    private List<String> picUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.white);
        title.setText("意见反馈");
        input.addTextChangedListener(new FeedBackTextWatcher(this));
        // Runs after ButterKnife.bind because it writes to the bound count label.
        loadImageItems(getIntent());
        picAdapter = new AddPicGridAdapter(this, imageItems);
        picAdapter.setRemoveListener(new FeedBackPicCountListener(this));
        picGrid.setAdapter(picAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest pictures.
        setIntent(intent);
        // The new list replaces the earlier choice rather than adding to it.
        loadImageItems(intent);
        // The adapter gets the same list object again and redraws it.
        picAdapter.setImageList(imageItems);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the pictures of the "image_list" extra and appends the add slot.
     */
    private void loadImageItems(Intent intent) {
        ArrayList<ImageItem> chosen = (ArrayList<ImageItem>) intent.getSerializableExtra("image_list");
        // Clearing first keeps exactly one add slot, even when this runs again.
        imageItems.clear();
        if (chosen != null) {
            imageItems.addAll(chosen);
        }
        imageItems.add(new ImageItem());
        // The count leaves out the add slot: two pictures make the list three entries long and
        // show 2/3.
        uploadPicCount.setText("上传图片（" + (imageItems.size() - 1) + "/3）");
    }

    @OnClick({R.id.iv_back, R.id.submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.submit:
                // Text made only of whitespace counts as empty, and the trimmed text is what
                // submitFeedBack sends.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    show("请输入反馈内容");
                    return;
                }
                // Resetting here lets a resubmit after a failed upload start again from the first
                // picture, with no URLs left over.
                uploadIndex = 0;
                picUrls.clear();
                // More than one entry means at least one real picture besides the add slot.
                if (imageItems.size() > 1) {
                    // The uploads start from the token's callback.
                    HttpUtils.postDefault(this, AppConfig.qiniuTokenUrl, new QiNiuTokenCallback(this), null);
                } else {
                    submitFeedBack();
                }
                break;
        }
    }

    /**
     * Builds the upload manager with a 60 second response timeout and shows the loading dialog
     * for the uploads.
     */
    final void initUploader() {
        // The dialog stays up across all the uploads; uploadNextPic dismisses it after the last
        // one or on a failure.
        showDialog();
        Configuration config = new Configuration.Builder()
                .responseTimeout(60)
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * Uploads the next picture, and after the last one submits the feedback. A failed upload stops
     * the chain.
     */
    final void uploadNextPic() {
        // The stop test skips the add slot: with two pictures, indexes 0 and 1 are uploaded and
        // index 2 ends the chain.
        if (uploadIndex >= imageItems.size() - 1) {
            dismissDialog();
            submitFeedBack();
            return;
        }
        ImageItem item = imageItems.get(uploadIndex);
        // The time plus a random number makes it unlikely that two pictures sent in the same
        // millisecond share a key.
        String key = "feedback_pic_" + System.currentTimeMillis() + "_" + new Random().nextInt(99999);
        uploadManager.put(new File(item.sourcePath), key, qiniuToken.token, (savedKey, info, res) -> {
            if (info.isOK()) {
                // The URL is built from the key the server reports, joined to the token's domain
                // with a slash.
                picUrls.add(qiniuToken.qiniu_domain + "/" + savedKey);
                uploadIndex++;
                // The next upload starts only from this completion, so the pictures go strictly
                // one after another.
                uploadNextPic();
            } else {
                LogUtils.e("qiniu", "Upload Fail info=" + String.valueOf(info) + " res = " + String.valueOf(res));
                dismissDialog();
                // After a failure the feedback is not sent; the URLs gathered so far stay until
                // the next submit clears them.
                show("上传图片失败");
            }
        }, null);
    }

    private void submitFeedBack() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", input.getText().toString().trim());
        // The URLs are joined with commas; with no pictures the list is empty, so the value holds
        // no URL.
        params.put("imgs", TextUtils.join(",", picUrls));
        HttpUtils.postDefault(this, AppConfig.viewSaveUrl, new FeedBackSubmitCallback(this, this), params);
    }
}
