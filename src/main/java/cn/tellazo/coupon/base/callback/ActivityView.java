/*
 * Declares the navigation, view lookup, message display and login query operations that a screen
 * offers to other code, with no implementation here. The jump overloads differ only in which of an
 * Intent, a target Activity class, an extras Bundle and an int code they take, and every one of
 * them also takes a closeCurrent flag.
 */
package cn.tellazo.coupon.base.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public interface ActivityView {
    public void jumpActivityForResult(Class<? extends Activity> cls,int requestCode,
                                      boolean closeCurrent);

    public void jumpActivityForResult(Class<? extends Activity> cls, Bundle b,int requestCode,
                                      boolean closeCurrent);

    public void jumpActivity(Intent intent, boolean closeCurrent);

    public void jumpActivity(Class<? extends Activity> cls, boolean closeCurrent);

    public void jumpActivity(Class<? extends Activity> cls, Bundle b,
                             boolean closeCurrent);

    public void jumpActivity(Class<? extends Activity> cls, int result,
                             boolean closeCurrent);

    public void jumpActivity(Class<? extends Activity> cls, Bundle b, int result,
                             boolean closeCurrent);

    /**
     * The type parameter is inferred from the assignment target, so callers get a typed view
     * without writing a cast.
     */
    public <E extends View> E getView(int id);

    public void show(String msg);

    public void show(int msg);

    boolean isLogined();
}
