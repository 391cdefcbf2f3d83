/*
 * Captures ArrayList<WithdrawRecordBean> as a full generic type so Gson can parse a JSON array
 * straight into that list.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.model.WithdrawRecordBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class WithdrawRecordListType extends TypeToken<ArrayList<WithdrawRecordBean>> {
    final WithdrawRecordCallback outer;

    WithdrawRecordListType(WithdrawRecordCallback outer) {
        this.outer = outer;
    }
}
