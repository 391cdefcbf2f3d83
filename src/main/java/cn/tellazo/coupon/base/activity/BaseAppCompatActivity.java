/*
 * Base activity that the other screens extend. It reports start, pause and resume to the push,
 * analytics and session libraries, and it gates navigation on a stored login token. It also wraps
 * runtime permission requests and hides the soft keyboard when a tap lands outside the focused
 * EditText. When needLogined is true, every jumpActivity variant goes through isLogin, which sends
 * the user to MainActivity instead of the target if no token is held. A permission request stores
 * its code, permissions and callback in fields, and the EasyPermissions result callbacks read
 * those fields later, so only the most recent request is tracked at a time.
 */
package cn.tellazo.coupon.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.PageNavigator;
import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.magicwindow.Session;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseAppCompatActivity extends AppCompatActivity implements ActivityView, PageNavigator, EasyPermissions.PermissionCallbacks {
    /**
     * Holds the runtime class's simple name, so each subclass logs under its own name unless it
     * declares its own TAG.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * These three fields are overwritten by each requestPermissions call, so a second request made
     * before the first result arrives replaces the first one's callback and permission list.
     */
    private int permissionRequestCode;//当前的权限请求码
    private PermissionCallback permissionRequestCallback;//当前的请求权限对应的回调
    private String[] permissionRequestPerms;//当前请求的权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation of every subclass screen, not only the launch screen.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void show(String text) {
        ToastUtils.showToast(text);
    }

    @Override
    public void show(int resid){
        // Resolves the string resource and reuses the text overload, so both overloads end in the
        // same toast.
        show(getResources().getString(resid));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //简单实现类型安全的findViewById, 注意该方法定义为final类型
    @Override
    @SuppressWarnings("unchecked")
    public final <E extends View> E getView(int id) {
        // The generic type comes from the assignment target, as in TextView t = getView(id).
        // Because E is erased to View, the cast does not check the subtype here, and a mismatch
        // surfaces where the caller assigns the result. When the id is not in the layout, null is
        // returned.
        try {
            return (E) findViewById(id);
        } catch (ClassCastException ex) {
            LogUtils.e("getView error","Could not cast View to concrete class.");
            throw ex;
        }
    }

    @Override
    public void jumpActivity(Class<? extends Activity> activity, boolean needLogined) {
        // With needLogined true and no token, isLogin has already opened MainActivity and the
        // target is not started. The same pattern repeats in each overload below.
        if (needLogined) {
            if (isLogin()) {
                startActivity(new Intent(this, activity));
            }
        } else {
            startActivity(new Intent(this, activity));
        }
    }

    @Override
    public void jumpActivity(Class<? extends Activity> activity, int flag, boolean needLogined) {
        if (needLogined) {
            if (isLogin()) {
                Intent intent = new Intent(this, activity);
                // setFlags replaces the new Intent's flags with this value rather than adding to
                // them.
                intent.setFlags(flag);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, activity);
            intent.setFlags(flag);
            startActivity(intent);
        }
    }

    @Override
    public void jumpActivityForResult(Class<? extends Activity> activity, int RequestCode, boolean needLogined) {
        if (needLogined) {
            if (isLogin()) {
                // A result with RequestCode reaches onActivityResult only if the target was
                // actually started; when the user is logged out, nothing is delivered for this
                // code.
                startActivityForResult(new Intent(this, activity), RequestCode);
            }
        } else {
            startActivityForResult(new Intent(this, activity), RequestCode);
        }
    }

    @Override
    public void jumpActivityForResult(Class<? extends Activity> activity, Bundle data, int RequestCode, boolean needLogined) {
        if (needLogined) {
            if (isLogin()) {
                Intent intent = new Intent(this, activity);
                intent.putExtras(data);
                startActivityForResult(intent, RequestCode);
            }
        } else {
            Intent intent = new Intent(this, activity);
            intent.putExtras(data);
            startActivityForResult(intent, RequestCode);
        }
    }

    @Override
    public void jumpActivity(Class<? extends Activity> activity, Bundle bundle, boolean needLogined) {
        if (needLogined) {
            if (isLogin()) {
                Intent intent = new Intent(this, activity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void jumpActivity(Class<? extends Activity> activity, Bundle bundle, int flag, boolean needLogined) {
        if (needLogined) {
            if (isLogin()) {
                Intent intent = new Intent(this, activity);
                intent.putExtras(bundle);
                intent.setFlags(flag);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            intent.setFlags(flag);
            startActivity(intent);
        }
    }

    @Override
    public void jumpActivity(Intent intent, boolean needLogined) {
        if (needLogined) {
            if (isLogin()) {
                // The Intent is started as given, so its target, flags and extras are the
                // caller's.
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    @Override
    public boolean isLogined() {
        UserInfoBean info = WellCouponApplication.getUserInfo();
        // Logged in means a user record exists and its token is non-null and non-empty; a record
        // whose token is "" counts as logged out.
        if (info != null && !TextUtils.isEmpty(info.token)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike isLogined, this has a side effect: when logged out it opens MainActivity before
     * returning false. It passes needLogined false, so it does not loop back here.
     */
    public boolean isLogin() {
        if (!isLogined()) {
            jumpActivity(MainActivity.class,false);
            return false;
        }
        return true;
    }

    @Override
    public void doJump(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void doCloseCurrentPage() {
        finish();
    }

    @Override
    public void doSendBroadcast(Intent intent) {
        sendBroadcast(intent);
    }

    /**
     * Created on the first postRunnable call and bound to the Looper of the thread making that
     * call, so every later runnable runs on that thread.
     */
    private Handler handler = null;

    @Override
    public void postRunnable(Runnable runnable) {
        // A null runnable is ignored.
        if (runnable != null) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.post(runnable);
        }
    }

    /**
     * 权限请求管理方法
     */
    public void requestPermissions(@NonNull String[] permissions, @NonNull int paramReqCode, @NonNull String rationale,
                                   PermissionCallback paramCallback) {
        // Stored before the check so that onPermissionsGranted can later find the callback and the
        // full permission list for this request.
        permissionRequestCallback = paramCallback;
        permissionRequestCode = paramReqCode;
        permissionRequestPerms = permissions;
        // When all permissions are already held, the callback runs at once with no system prompt.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            LogUtils.e("aaa", "************hasPermissions");
            if (permissionRequestCallback != null) {
                permissionRequestCallback.hasGotPermissions(paramReqCode);
            }
        } else {
            LogUtils.e("aaa", "************has NO Permissions");
            // The outcome arrives through onRequestPermissionsResult, which EasyPermissions turns
            // into onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, rationale, paramReqCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] allPermissions, @NonNull int[] grantAllorNo) {
        super.onRequestPermissionsResult(reqCode, allPermissions, grantAllorNo);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted and/or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(reqCode, allPermissions, grantAllorNo, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This uses the stored code, not the requestCode argument, and runs the callback only
        // when one was given and every requested permission is held.
        if (permissionRequestCallback != null && EasyPermissions.hasPermissions(this, permissionRequestPerms)) {
            permissionRequestCallback.hasGotPermissions(permissionRequestCode);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial opens a dialog that leads to the app's system settings. The dialog uses the
        // denied request's code, so the return from settings reaches onActivityResult with that
        // code.
        new AppSettingsDialog.Builder(this)
                .setTitle("权限已经被您拒绝")
                .setRationale("如果不打开权限则app可能有部分功能无法正常使用,点击确定去打开权限")
				.setRequestCode(requestCode)
                .build()
                .show();
    }


    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Below API 21 the call does nothing. statusColor is a color resource id resolved through
        // getColor, not a packed ARGB value.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            // Translucent status is cleared and system-bar background drawing is enabled so that
            // the color set next is drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }

    /**
     * 设置状态栏文字颜色及图标为深色或白色
     *
     * @param activity
     * @param dark     ture为状态栏深色
     */
    protected static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Both branches lay content out under the status bar. dark adds the light-status-bar flag
        // so icons and text are drawn dark, and the other branch leaves that flag out.
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    //*********************粘贴板相关******************************
    public void checkClipboardContent(@NonNull DialogUtils.TextInputCallback callback) {
        String text = ClipboardUtils.getClipboardText(this);
        // Nothing is shown when the clipboard text is null or empty; otherwise the user is asked
        // to confirm the copied text, and the answer goes to callback.
        if (TextUtils.isEmpty(text)) return;
        DialogUtils.showClipboardConfirm(this, text, null, callback);
    }



    //********************软键盘相关***********************
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and the touch is still passed on normally
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // When no view in the window consumed the event, the activity's own onTouchEvent receives
        // it.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null or other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so the edges count as outside. For example, an EditText
            // at (100, 200) sized 300x50 spans x 100 to 400 and y 200 to 250: a tap at (150, 220)
            // keeps the keyboard, and one at (150, 260) hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Session and analytics pause and resume calls are paired here, so every subclass reports
        // them without code of its own.
        Session.onPause(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Session.onResume(this);
        MobclickAgent.onResume(this);
    }
}
