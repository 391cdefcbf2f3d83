package cn.tellazo.coupon.activitys.login;

import android.os.CountDownTimer;

/**
 * Counts the resend cooldown up from countdownSeconds. The label shows 60 minus the count, so 60
 * is assumed to match millisInFuture in seconds.
 */
class PhoneCheckCountDownTimer extends CountDownTimer {
    final PhoneCheckActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    PhoneCheckCountDownTimer(PhoneCheckActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        activity.canSendCode = false;
        // countdownSeconds is never reset here, so the caller must zero it before restarting the
        // timer. Otherwise the label can go below 0s.
        activity.countdownSeconds++;
        activity.requestCodeBtn.setText((60 - activity.countdownSeconds) + "s");
    }

    @Override
    public void onFinish() {
        activity.canSendCode = true;
        activity.requestCodeBtn.setText("获取验证码");
    }
}
