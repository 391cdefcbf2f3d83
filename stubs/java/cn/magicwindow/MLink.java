// Stand-in for the MagicWindow SDK (cn.magicwindow.MLink): keeps the link handlers and routes links locally.
// Key reading: a link's key is the FIRST PATH SEGMENT of its URI (e.g. "youquan" in fpr://open/youquan?json=...);
// router(uri) calls the handler registered for that key, or the default one, with the link's query parameters
// as the map. There is no app store here to hold a deferred link, so checkYYB reports none.
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;

import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MLink {
    Context context;
    private MLinkCallback defaultCallback;
    private final Map<String, MLinkCallback> callbacks = new HashMap<String, MLinkCallback>();

    MLink() {
    }

    public void registerDefault(MLinkCallback callback) {
        defaultCallback = callback;
    }

    public void register(String key, MLinkCallback callback) {
        callbacks.put(key, callback);
    }

    public void router(Uri uri) {
        String key = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        MLinkCallback callback = key != null && callbacks.containsKey(key) ? callbacks.get(key) : defaultCallback;
        if (callback == null) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        callback.execute(params, uri, context);
    }

    /** Without a callback there is nobody to tell that no deferred link is waiting. */
    public void checkYYB() {
    }

    public void checkYYB(Context context, YYBCallback callback) {
        callback.onFailed(context);
    }
}
