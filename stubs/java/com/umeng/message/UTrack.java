// Stand-in for Umeng push's UTrack (com.umeng.message): records the messages reported as clicked, instead
// of reporting them to Umeng's servers.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    /** The messages passed to trackMsgClick; for tests to read. */
    public static final List<UMessage> clickedMessages = new ArrayList<>();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage msg) {
        clickedMessages.add(msg);
    }
}
