// Stand-in for the common-util library (com.common.util.ui.ScreenUtils): sizes relative to the screen.
package com.common.util.ui;

import android.content.Context;

public class ScreenUtils {

    /** That fraction of the screen width, in pixels. */
    public static int scaleByScreenWidth(Context context, float fraction) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * fraction);
    }
}
