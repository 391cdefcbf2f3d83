/*
 * Shows a short layout, then after one second hands the HotPointBean passed under "hotpic" to
 * HotPointDispatcher and closes itself. If that extra is missing, it shows an error toast and
 * closes at once without dispatching anything.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

public class PushJumpActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.pic)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_jump);
        ButterKnife.bind(this);
        HotPointBean bean = (HotPointBean) getIntent().getSerializableExtra("hotpic");
        if (bean == null) {
            ToastUtils.showToast("参数错误");
            finish();
            return;
        }
        // Posted through the image view, so the dispatch runs on the main thread once the layout
        // has been on screen for a second.
        image.postDelayed(()->{
            HotPointDispatcher.dispatchHotPoint(this,bean);
            finish();
        },1000);
    }

}
