/*
 * Lists frequently asked questions, lets the user filter them by a search word, and opens a chosen
 * question's answer. onCreate binds the views, attaches the questions list to a QuestionAdapter
 * with an empty view, registers a text watcher, and fetches with no filter. Every fetch goes
 * through loadQuestions, and QuestionListRequestCallback handles the reply. A row click passes the
 * question's name and content on to WebViewActivity.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.QuestionBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionListActivity extends NetBaseAppCompatActivity {

  @BindView(R.id.tv_titleBarText)
  TextView title;
  @BindView(R.id.titleBarLine)
  TextView line;
  @BindView(R.id.input)
  EditText input;
  @BindView(R.id.clearKeyBtn)
  ImageView clearKeyBtn;
  @BindView(R.id.listView)
  ListView listView;
  @BindView(R.id.emptyView)
  LinearLayout emptyView;
  /**
   * Created in the constructor so the adapter built in onCreate wraps this same list instance.
   */
  ArrayList<QuestionBean> questions;
  QuestionAdapter adapter;
  /**
   * Sent as the page size on every request, with page fixed at 1, so one request asks for up to
   * 2000 questions.
   */
  private int pageSize = 2000;
  private TextWatcher searchWatcher = new QuestionSearchWatcher(this);

  public QuestionListActivity() {
    questions = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_question_list);
    ButterKnife.bind(this);
    setAndroidNativeLightStatusBar(this, true);
    setStatusBarColor(this, android.R.color.transparent);
    title.setText("常见问题");
    adapter = new QuestionAdapter(this, questions);
    listView.setAdapter(adapter);
    // The empty view shows whenever the adapter has no rows, including before the first reply
    // arrives.
    listView.setEmptyView(emptyView);
    input.clearFocus();
    input.addTextChangedListener(searchWatcher);
    // A null search string sends no name parameter, so all questions are requested.
    loadQuestions(null);
  }

  @OnClick({R.id.iv_back, R.id.searchBtn, R.id.clearKeyBtn})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.searchBtn:
        // Trimming means input of only spaces counts as empty and sends no request.
        String searchStr = input.getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
          loadQuestions(searchStr);
        }
        break;
      case R.id.clearKeyBtn:
        // Setting empty text fires the registered text watcher just like a user edit.
        input.setText("");
        break;
    }
  }

  private void loadQuestions(String searchStr) {
    HashMap<String, String> params = new HashMap<>();
    params.put("page", String.valueOf(1));
    params.put("size", String.valueOf(pageSize));
    if (!TextUtils.isEmpty(searchStr)) {
      params.put("name", searchStr);
    }
    String questionListUrl = AppConfig.oftenProblemUrl;
    HttpUtils.postDefault(this, questionListUrl, new QuestionListRequestCallback(this, this),
        params);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    input.removeTextChangedListener(searchWatcher);
  }

  class QuestionAdapter extends BaseListAdapter {
    public QuestionAdapter(Context context, ArrayList<QuestionBean> adapter) {
      super(context, adapter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      // Rows are recycled: a new view and holder are made only when none is passed in, and the
      // holder rides in the view's tag for reuse.
      if (convertView == null) {
        viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(QuestionListActivity.this)
            .inflate(R.layout.sublayout_item_question, null);
        ButterKnife.bind(viewHolder, convertView);
        convertView.setTag(viewHolder);
      } else viewHolder = (ViewHolder) convertView.getTag();
      QuestionBean questionBean = (QuestionBean) dataList.get(position);
      viewHolder.question.setText(questionBean.name);
      // The listener is replaced on every bind, so a recycled row opens the question now at its
      // position, not the one it showed before.
      viewHolder.item.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", questionBean.name);
        bundle.putString("content", questionBean.content);
        QuestionListActivity.this.jumpActivity(WebViewActivity.class, bundle, false);
      });
      return convertView;
    }
  }

  class ViewHolder {
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.item)
    RelativeLayout item;
  }
}
