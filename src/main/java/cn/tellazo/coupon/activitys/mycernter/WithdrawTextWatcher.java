/*
 * Re-checks the withdrawal amount after every edit. It shows the hint only while the field is
 * empty, then sets canSubmit, the balance message and the submit button background from whether
 * the amount is positive and within maxMoney.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.tellazo.fpr.R;

class WithdrawTextWatcher implements TextWatcher {
    final WithdrawActivity activity;

    WithdrawTextWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.hintText.setVisibility(TextUtils.isEmpty(activity.inputMoney.getText().toString()) ? View.VISIBLE : View.GONE);
        String editTxt = activity.inputMoney.getText().toString();
        if (!TextUtils.isEmpty(editTxt)) {
            // Text that does not parse, such as a lone ".", throws and is caught, which leaves
            // canSubmit and the button as they were after the last edit.
            try {
                Double monet = Double.parseDouble(editTxt);
                // Zero or negative amounts disable submit but leave the balance message unchanged.
                if (monet > 0) {
                    activity.canSubmit = true;
                    activity.money.setText("可用余额" + activity.maxMoney + "元");
                    activity.money.setTextColor(activity.getResources().getColor(R.color.color666666));
                    activity.submit.setBackgroundResource(R.drawable.left_right_ring_grad_to_black_bg);
                    // maxMoney is a string that is parsed on every edit. For example, with
                    // maxMoney "50", input "60" sets the over-limit message and disables submit,
                    // while "50" exactly is still allowed.
                    if (Double.valueOf(Double.parseDouble(activity.maxMoney)) < monet) {
                        activity.canSubmit = false;
                        activity.money.setText("金额已超过可提现余额");
                        activity.money.setTextColor(activity.getResources().getColor(R.color.colorFFC726));
                        activity.submit.setBackgroundResource(R.drawable.left_right_ring_transparent_black_bg);
                    }
                } else {
                    activity.canSubmit = false;
                    activity.submit.setBackgroundResource(R.drawable.left_right_ring_transparent_black_bg);
                }
            } catch (Exception e) {
            }
        } else {
            activity.canSubmit = false;
            activity.submit.setBackgroundResource(R.drawable.left_right_ring_transparent_black_bg);
        }
    }
}
