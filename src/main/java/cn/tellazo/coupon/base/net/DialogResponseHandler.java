/*
 * Handles a JSON reply carrying status, info, data and vars for a screen that implements
 * DialogView: onStart shows the screen's dialog, onResponse routes by status, and onFinish cancels
 * the dialog. Status 200 passes the cleaned data to onData and non-empty vars to saveUserVars,
 * both empty here for subclasses to override. Other statuses go to onFailure, which shows the
 * message on the view.
 */
package cn.tellazo.coupon.base.net;

import android.app.Dialog;
import android.text.TextUtils;

import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.callback.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogResponseHandler implements ResponseCallback {

    private DialogView view;
    /**
     * Taken from the view at construction and fetched again in onStart if it was null then.
     */
    private Dialog dialog;
    /**
     * Holds the info text of the last reply, or a fixed error text after a parse failure; read
     * through getMessage.
     */
    public String message = "";
    public boolean showMessage = true;

    public DialogResponseHandler(DialogView view) {
        this.view = view;
        this.dialog = view.getDialog();
    }

    public DialogResponseHandler(DialogView view, boolean showMessage) {
        this(view);
        this.showMessage = showMessage;
    }

    @Override
    public void onWarning(String msg) {
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onStart() {
        if (dialog == null) {
            this.dialog = view.getDialog();
        }
        if (view != null) {
            // 只有界面是未结束的 NetBaseAppCompatActivity 时才显示对话框
            if (!(view instanceof NetBaseAppCompatActivity)) {
                return;
            }
            if (((NetBaseAppCompatActivity) view).isFinishing()) {
                return;
            }
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onResponse(String data) {

        try {
            JSONObject json = new JSONObject(data);
            // A reply without a status reads as 0 and goes down the failure path.
            int status = json.optInt("status", 0);
            message = json.optString("info", "服务器繁忙，请稍后再试！");

            if (status == 200) {
                // 请求成功逻辑
                String res = json.optString("data");
                String vars = json.optString("vars");
                if (!TextUtils.isEmpty(vars)) {
                    this.saveUserVars(vars);
                }
                // Android's org.json optString yields the text "null" for a JSON null, so the
                // check against "null" keeps such an info from being shown.
                if (showMessage && !TextUtils.isEmpty(message) && !message.equals("null")) {
                    view.show(message);
                }
                // Empty page and last_time values sent as [] or "" are rewritten to {} before
                // onData sees the text, e.g. "page":[] becomes "page":{}.
                this.onData(res.replace("\"page\":[]", "\"page\":{}").replace("\"page\":\"\"", "\"page\":{}").replace("\"last_time\":[]", "\"last_time\":{}"));
            } else {
                // 失败的回调逻辑
                if (status == 403) {
                    //单独处理
                    String res = json.optString("data");
                    // For 403 the data field, not info, becomes the failure text.
                    this.onFailure(String.valueOf(status), res);
                } else {
                    this.onFailure(String.valueOf(status), message);
                }
                // 401 first reports the failure and then opens MainActivity.
                if (status == 401) {
                    view.jumpActivity(MainActivity.class, false);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON shows a fixed message but calls neither onFailure nor onData.
            message = "服务器返回数据出错！";
            view.show(message);
            e.printStackTrace();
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
        view.show(msg);
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onRetry() {
    }

    public String getMessage() {
        return this.message;
    }
}
