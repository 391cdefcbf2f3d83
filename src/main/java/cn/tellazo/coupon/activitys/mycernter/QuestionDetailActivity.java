/*
 * Displays one question's heading and answer, passed in as the intent extras title and content,
 * under a white, light-themed status bar.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.fpr.R;

public class QuestionDetailActivity extends NetBaseAppCompatActivity {

  @BindView(R.id.tv_titleBarText)
  TextView title;
  @BindView(R.id.titleBarLine)
  TextView line;
  @BindView(R.id.title)
  TextView name;
  @BindView(R.id.content)
  TextView content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_question_detail);
    ButterKnife.bind(this);
    setStatusBarColor(this, android.R.color.white);
    setAndroidNativeLightStatusBar(this, true);
    title.setText("问题详情");
    line.setVisibility(View.GONE);
    name.setText(getIntent().getStringExtra("title"));
    // The content extra is parsed as HTML, so tags in it become styled text rather than being
    // shown literally.
    content.setText(Html.fromHtml(getIntent().getStringExtra("content")));
  }

  /**
   * Only the back button is bound here, so the switch has a single case.
   */
  @OnClick(R.id.iv_back)
  public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
    }
  }
}
