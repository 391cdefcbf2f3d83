/*
 * Base ResponseCallback that unwraps a JSON envelope. Status 200 sends a non-empty vars field to
 * saveUserVars and then sends a normalised data string to onData. Any other status goes to
 * onFailure with the status as a string code, and a 401 also starts MainActivity in a new task.
 * Most hooks are empty, so behaviour beyond logging comes only from overriding them.
 */
package cn.tellazo.coupon.base.net;

import android.content.Intent;
import android.text.TextUtils;

import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.util.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来解析返回值的Json，外层包含status vars info data 4个字段
 */
public class JsonResponseHandler implements ResponseCallback {

    public static final String TAG = "JsonResponseHandler";

    /**
     * Defaults to true; only the boolean constructor changes it.
     */
    private boolean showErrorToast = true;

    public JsonResponseHandler() {
    }

    public JsonResponseHandler(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onResponse(String responseInfo) {
        try {
            JSONObject response = new JSONObject(responseInfo);

            // A missing status defaults to 0, so the response takes the failure branch.
            int success = response.optInt("status", 0);

            if (success == 200) {
                // A missing key yields an empty string rather than null, so vars is passed on only
                // when it is present and non-empty.
                String data = response.optString("data");
                String vars = response.optString("vars");
                if (!TextUtils.isEmpty(vars)) {
                    saveUserVars(vars);
                }

                // 将空的page和空的last_time的字符串替换成空的json格式
                data = data.replace("\"page\":[]", "\"page\":{}");
                // Together with the replace above, this turns page sent as [] or "" and last_time
                // sent as [] into {}, for example {"page":[]} becomes {"page":{}}. Matching is
                // literal, so a spaced form such as "page": [] is left unchanged.
                data = data.replace("\"page\":\"\"", "\"page\":{}");
                data = data.replace("\"last_time\":[]", "\"last_time\":{}");
                onData(data);

            } else {
                // The fallback text applies only when info is absent. A JSON null comes back as
                // the text null and is blanked on the next line.
                String info = response.optString("info", "服务器繁忙，请稍后再试！");
                info = info.equals("null") ? "" : info;
                // onFailure runs before the 401 handling, so an overriding onFailure sees the code
                // first.
                onFailure(String.valueOf(success), info);

                if (success == 401) {
                    try {
                        Intent intent = new Intent(WellCouponApplication.getAppContext(), MainActivity.class);
                        // A non-Activity context starts the activity here, which Android requires
                        // to be in a new task. Any exception from the start is caught, so
                        // onResponse still returns normally.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        WellCouponApplication.getAppContext().startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            }
        } catch (JSONException e) {
            // Reached when the body is not valid JSON object text. Code -1 marks a parse error,
            // while the request adapters use -3 for transport failures.
            onFailure("-1", "服务器返回数据出错！");
            LogUtils.e("解析失败", e.getMessage());
        }
    }

    @Override
    public void onFailure(String code, String message) {
        LogUtils.e("请求失败", message);
    }

    @Override
    public void saveUserVars(final String vars) {
        LogUtils.e("AAAA", "**** saveUserVarsData");

        Gson gson = new Gson();
    }

    @Override
    public void onData(String data) {
    }
}
