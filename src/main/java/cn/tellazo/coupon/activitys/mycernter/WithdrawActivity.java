/*
 * Withdrawal screen. onCreate binds the views, attaches the watchers and requests the withdrawal
 * info, whose callback is given this activity to fill. The submit button and the modify link open
 * the same password frame and differ only in how they set awaitingPassword. When the last box
 * changes, its watcher leads to submitWithdraw, which reads and resets that flag to pick the
 * request. canSubmit gates the submit path, and withdrawInfo gates the modify path.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.WithdrawInfoBean;
import cn.tellazo.fpr.R;

import java.util.HashMap;

/**
 * Withdraws balance to the bound Alipay account. The six password boxes serve two requests: a
 * withdrawal, or, while awaitingPassword is set, the password check before changing the account.
 */
public class WithdrawActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.titleBarRightText)
    TextView titleBarRightText;
    @BindView(R.id.zfbAccount)
    TextView zfbAccount;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.hintText)
    View hintText;
    @BindView(R.id.inputMoney)
    EditText inputMoney;
    @BindView(R.id.submit)
    View submit;
    @BindView(R.id.passwordInputFrame)
    View passwordInputFrame;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.pwd3)
    EditText pwd3;
    @BindView(R.id.pwd4)
    EditText pwd4;
    @BindView(R.id.pwd5)
    EditText pwd5;
    @BindView(R.id.pwd6)
    EditText pwd6;

    /**
     * Stays null until the info request's callback sets it; while it is null, the modify-account
     * link does nothing.
     */
    WithdrawInfoBean withdrawInfo;
    /**
     * The available balance from the info response, the upper limit of a withdrawal.
     */
    String maxMoney = "0";
    /**
     * While this is false, submit only shows a toast asking for a valid amount, and the password
     * frame stays closed.
     */
    boolean canSubmit = false;
    /**
     * True while the password boxes are for the account change check rather than a withdrawal.
     */
    boolean awaitingPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.white);
        // Registers the activity with the application; the back button removes it again before
        // leaving.
        WellCouponApplication.addActivity(this);
        title.setText("提现");
        titleBarRightText.setVisibility(View.VISIBLE);
        titleBarRightText.setText("提现记录");
        // Every edit to the amount field goes to a watcher built with this activity.
        inputMoney.addTextChangedListener(new WithdrawTextWatcher(this));
        // Each of the first five boxes hands the focus on once it holds its digit; the last one
        // submits.
        EditText[] boxes = {pwd1, pwd2, pwd3, pwd4, pwd5, pwd6};
        // The loop stops one box short because the last box has no next box; pwd6 gets the
        // withdrawal watcher instead. For example, i = 0 passes pwd1's focus to pwd2, and i = 4
        // passes pwd5's focus to pwd6.
        for (int i = 0; i < boxes.length - 1; i++) {
            boxes[i].addTextChangedListener(new NextBoxWatcher(boxes[i + 1]));
        }
        pwd6.addTextChangedListener(new WithdrawPasswordWatcher(this));
        // Sends the info request with no parameters; the activity is passed both as the request's
        // owner and to the callback.
        HttpUtils.postDefault(this, AppConfig.cashIndexUrl, new WithdrawInfoCallback(this, this), null);
    }

    @OnClick({R.id.iv_back, R.id.titleBarRightText, R.id.modifyZfb, R.id.withdrawAll, R.id.submit, R.id.closePwd,
            R.id.forgetPwd, R.id.pwdBoxes})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                WellCouponApplication.removeActivity(this);
                onBackPressed();
                break;
            case R.id.titleBarRightText:
                jumpActivity(WithdrawRecordActivity.class, true);
                break;
            case R.id.modifyZfb:
                // The account can only be changed after the pay password has been checked.
                if (withdrawInfo != null) {
                    awaitingPassword = true;
                    clearPasswordInput();
                    passwordInputFrame.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.withdrawAll:
                // Copies the available balance into the amount field. This also fires the amount
                // watcher, and the cursor is then moved to the end of the text.
                inputMoney.setText(maxMoney);
                inputMoney.setSelection(inputMoney.getText().length());
                break;
            case R.id.submit:
                if (!canSubmit) {
                    show("请输入正确的提现金额");
                    return;
                }
                // Clears any pending account-check flag so that the password goes with a
                // withdrawal.
                awaitingPassword = false;
                clearPasswordInput();
                passwordInputFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.closePwd:
                clearPasswordInput();
                passwordInputFrame.setVisibility(View.GONE);
                break;
            case R.id.forgetPwd:
                Bundle data = new Bundle();
                // PhoneCheckActivity gets a flag for setting the withdrawal password and the
                // user's stored phone number.
                data.putBoolean("isSettingWithdrawPwd", true);
                data.putString("phone", WellCouponApplication.getUserPhone());
                jumpActivity(PhoneCheckActivity.class, data, true);
                break;
            case R.id.pwdBoxes:
                // A tap on the row puts the focus in the first empty box.
                for (EditText box : new EditText[]{pwd1, pwd2, pwd3, pwd4, pwd5, pwd6}) {
                    // Focus goes to the first empty box; when all six are full, no box gets focus.
                    if (TextUtils.isEmpty(box.getText().toString())) {
                        box.requestFocus();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Empties the six boxes, the last one last, and puts the focus back in the first.
     */
    final void clearPasswordInput() {
        pwd1.setText("");
        pwd2.setText("");
        pwd3.setText("");
        pwd4.setText("");
        pwd5.setText("");
        // Emptying pwd6 also fires the WithdrawPasswordWatcher attached to it, with an empty text.
        pwd6.setText("");
        pwd1.requestFocus();
    }

    /**
     * Sends the six-digit password with the account change check while awaitingPassword is set,
     * otherwise with the withdrawal of the amount entered.
     */
    final void submitWithdraw(String pwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pwd", pwd);
        if (awaitingPassword) {
            // The flag is cleared before the request, so the next password entry goes to a
            // withdrawal unless the modify link sets it again.
            awaitingPassword = false;
            // The password frame stays open in this branch, unlike the withdrawal branch.
            HttpUtils.postDefault(this, AppConfig.checkPayPwdUrl, new ZfbBindCallback(this, this), params);
        } else {
            passwordInputFrame.setVisibility(View.GONE);
            // The amount is sent exactly as typed, without parsing.
            params.put("money", inputMoney.getText().toString());
            HttpUtils.postDefault(this, AppConfig.cashSaveUrl, new WithdrawPasswordErrorCallback(this, this), params);
        }
    }

    /**
     * Moves the focus to the next password box once this one holds a digit.
     */
    static class NextBoxWatcher implements TextWatcher {
        final EditText next;

        NextBoxWatcher(EditText next) {
            this.next = next;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting a digit leaves length 0, and the focus does not move back to the previous
            // box.
            if (s.length() > 0) {
                next.requestFocus();
            }
        }
    }
}
