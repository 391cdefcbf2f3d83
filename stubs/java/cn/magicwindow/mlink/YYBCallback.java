// Stand-in for the MagicWindow SDK (cn.magicwindow.mlink.YYBCallback): the answer to a deferred-link check.
package cn.magicwindow.mlink;

import android.content.Context;

public interface YYBCallback {
    void onSuccess();

    void onFailed(Context context);
}
