/*
 * Edits one profile field chosen by the title intent extra: the QQ number, a remark for the user
 * named by the id extra, or otherwise the value sent as wx. onCreate sets the label and input type
 * from that choice. submitInfo posts the entered value to the matching endpoint through
 * SetInfoRequestCallback.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import java.util.HashMap;

public class SetInfoActivity extends NetBaseAppCompatActivity {

  private String infoType;
  @BindView(R.id.tv_titleBarText)
  TextView title;
  @BindView(R.id.title)
  TextView name;
  @BindView(R.id.input)
  EditText input;

  private String infoId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_info);
    infoType = getIntent().getStringExtra("title");
    ButterKnife.bind(this);
    infoId = getIntent().getStringExtra("id");
    // Without a type the screen cannot pick a field, so it closes and skips the rest of setup.
    if (TextUtils.isEmpty(infoType)) {
      onBackPressed();
      return;
    }
    title.setText("编辑信息");
    name.setText(infoType);

    if (infoType.equals("编辑备注")) {
      name.setText("备注");
      // A remark needs the id extra to send as child_uid, so a missing id closes the screen after
      // a message.
      if (TextUtils.isEmpty(infoId)) {
        show("参数丢失");
        onBackPressed();
        return;
      }
    }
    if (infoType.equals("QQ号")) {
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      input.setInputType(InputType.TYPE_CLASS_TEXT);
    }
  }

  @OnClick({R.id.iv_back, R.id.submit})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.submit:
        submitInfo();
        break;
    }
  }

  private void submitInfo() {
    String value = input.getText().toString();
    if (TextUtils.isEmpty(value)) {
      show("请输入" + infoType);
      return;
    }
    String url = AppConfig.userInfoSaveUrl;
    HashMap<String, String> params = new HashMap<>();
    // For example, type QQ号 with value 12345 posts {qq=12345} to userInfoSaveUrl; any type other
    // than the two checked here posts wx instead.
    if (infoType.equals("QQ号")) {
      params.put("qq", value);
    } else if (infoType.equals("编辑备注")) {
      url = AppConfig.childRemarkSaveUrl;
      params.put("remark", value);
      params.put("child_uid", infoId);
    } else {
      params.put("wx", value);
    }
    HttpUtils.postDefault(this, url, new SetInfoRequestCallback(this, this, value), params);
  }
}
