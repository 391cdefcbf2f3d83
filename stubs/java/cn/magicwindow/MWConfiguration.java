// Stand-in for the MagicWindow SDK (cn.magicwindow.MWConfiguration): the settings given to MagicWindowSDK.initSDK.
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {
    final Context context;
    String channel;
    boolean debugModel;
    int sharePlatform;
    boolean mLinkOpen;

    public MWConfiguration(Context context) {
        this.context = context;
    }

    public MWConfiguration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public MWConfiguration setDebugModel(boolean debugModel) {
        this.debugModel = debugModel;
        return this;
    }

    public MWConfiguration setSharePlatform(int sharePlatform) {
        this.sharePlatform = sharePlatform;
        return this;
    }

    public MWConfiguration setMLinkOpen() {
        this.mLinkOpen = true;
        return this;
    }
}
