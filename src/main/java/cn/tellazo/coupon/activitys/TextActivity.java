/*
 * Shows a single message: the title bar reads 消息详情 and the body renders the HTML string passed as
 * the content extra. The back icon closes the screen.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.fpr.R;

public class TextActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_text);
        // Binding must follow setContentView so that the annotated views already exist.
        ButterKnife.bind(this);
        title.setText("消息详情");
        String content = getIntent().getStringExtra("content");
        // Html.fromHtml turns tags in the string into styled text rather than showing them
        // literally.
        text.setText(Html.fromHtml(content));
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
