// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), which no registry serves: takes the app's
// WeChat and QQ keys; no platform is reached from here.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
