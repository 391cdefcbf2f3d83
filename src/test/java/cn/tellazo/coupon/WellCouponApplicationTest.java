/*
 * Drives WellCouponApplication's static user store in order: saveUserInfo stores a whole user with
 * its token, saveUserInfoWithToken merges a later profile into it, and clearUserInfo empties it.
 * Each test reads the result back through getUserInfo and getToken.
 */
package cn.tellazo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.tellazo.coupon.model.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored user: a profile reply without a token keeps the session; an emptied value is logged out. */
@RunWith(RobolectricTestRunner.class)
public class WellCouponApplicationTest {
    @Test
    public void savingAProfileWithTokenKeepsTheStoredToken() {
        UserInfoBean user = new UserInfoBean();
        user.token = "tok-1";
        user.nickname = "old";
        WellCouponApplication.saveUserInfo(user);

        UserInfoBean profile = new UserInfoBean();
        profile.nickname = "new";
        // The profile has no token set, so passing here shows the stored token carries over while
        // the nickname is replaced.
        WellCouponApplication.saveUserInfoWithToken(profile);

        assertEquals("tok-1", WellCouponApplication.getToken());
        assertEquals("new", WellCouponApplication.getUserInfo().nickname);
    }

    @Test
    public void anEmptyStoredUserIsLoggedOut() {
        UserInfoBean user = new UserInfoBean();
        user.token = "tok-1";
        WellCouponApplication.saveUserInfo(user);
        // After clearing, both the user and the token read back as null rather than as an empty
        // bean.
        WellCouponApplication.clearUserInfo();

        assertNull(WellCouponApplication.getUserInfo());
        assertNull(WellCouponApplication.getToken());
    }
}
