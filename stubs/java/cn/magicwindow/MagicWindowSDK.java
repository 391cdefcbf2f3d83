// Stand-in for the MagicWindow SDK (cn.magicwindow.MagicWindowSDK): keeps the configuration; there is no
// MagicWindow service to connect to, links are routed locally by MLink.
package cn.magicwindow;

public class MagicWindowSDK {
    static MWConfiguration configuration;

    public static void initSDK(MWConfiguration config) {
        configuration = config;
    }
}
