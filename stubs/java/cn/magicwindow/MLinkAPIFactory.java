// Stand-in for the MagicWindow SDK (cn.magicwindow.MLinkAPIFactory): one MLink per process.
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {
    private static final MLink API = new MLink();

    /** The process's MLink; the context is the one later handlers are called with. */
    public static MLink createAPI(Context context) {
        API.context = context;
        return API;
    }
}
