/*
 * Captures the generic type ArrayList<QuestionBean> for Gson. The outer callback reference is kept
 * but plays no part in the captured type.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.model.QuestionBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class QuestionListTypeToken extends TypeToken<ArrayList<QuestionBean>> {
    final QuestionListRequestCallback outer;

    QuestionListTypeToken(QuestionListRequestCallback outer) {
        this.outer = outer;
    }
}
