/*
 * Handles the question list response. After the base handler's work, it parses the body as a list
 * of questions, stores the list on the activity and pushes it to the adapter.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.QuestionBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class QuestionListRequestCallback extends DialogResponseHandler {
    final QuestionListActivity activity;

    QuestionListRequestCallback(QuestionListActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // A TypeToken subclass instance is needed so Gson sees ArrayList<QuestionBean> rather than
        // a raw list.
        Type type = new QuestionListTypeToken(this).getType();
        ArrayList<QuestionBean> questionBeans = new Gson().fromJson(data, type);
        activity.questions.clear();
        // Gson may return null here for an empty body, so an empty list is used in that case.
        activity.questions = questionBeans != null ? questionBeans : new ArrayList<QuestionBean>();
        activity.adapter.setDataList(activity.questions);
    }
}
