/*
 * Parses a JSON reply carrying status, info, data and vars like DialogResponseHandler, but without
 * a dialog. Status 200 passes non-empty vars to saveUserVars and the cleaned data to onData, both
 * empty here for subclasses to override. Every other status, and a parse error, goes to onFailure,
 * which shows a short toast on the application context.
 */
package cn.tellazo.coupon.base.net;

import android.text.TextUtils;
import android.widget.Toast;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastResponseHandler implements ResponseCallback {

    @Override
    public void onResponse(String data) {
        try {
            JSONObject json = new JSONObject(data);
            int status = json.optInt("status", 0);
            if (status == 200) {
                // 请求成功逻辑
                String res = json.optString("data");
                String vars = json.optString("vars");
                if (!TextUtils.isEmpty(vars)) {
                    this.saveUserVars(vars);
                }
                // page and last_time values given as [] or "" become {}, e.g. "page":"" turns into
                // "page":{}.
                this.onData(res.replace("\"page\":[]","\"page\":{}").replace("\"page\":\"\"", "\"page\":{}").replace("\"last_time\":[]","\"last_time\":{}"));
            } else {
                // 失败的回调逻辑
                String msg = json.optString("info", "服务器繁忙，请稍后再试！");
                // Every non-200 status, including 401 and 403, is handled the same way, with the
                // info text or a default message.
                this.onFailure(String.valueOf(status), msg);
            }
        } catch (JSONException e) {
            // Malformed JSON reports code "-1" through onFailure, so it also ends in a toast.
            onFailure("-1", "服务器返回数据出错！");
            LogUtils.e("解析失败", e.getMessage());
        }

    }

    @Override
    public void onData(String data) {
    }

    @Override
    public void saveUserVars(String vars) {
    }

    @Override
    public void onFailure(String code, String msg) {
        //回调失败逻辑
        Toast.makeText(WellCouponApplication.getAppContext(), msg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onWarning(String msg) {
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onRetry() {
    }

}
