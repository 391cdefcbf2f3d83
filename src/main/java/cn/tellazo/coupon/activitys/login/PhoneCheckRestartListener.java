/*
 * Confirm action for the ZFB success dialog opened by PhoneCheckAccountCallback; confirming only
 * calls WellCouponApplication.finishAllActivities.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.util.DialogUtils;

class PhoneCheckRestartListener implements DialogUtils.ActionCallback {
        final PhoneCheckAccountCallback parent;

        PhoneCheckRestartListener(PhoneCheckAccountCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onConfirm() {
            //清除所有activity
            WellCouponApplication.finishAllActivities();
        }
    }
