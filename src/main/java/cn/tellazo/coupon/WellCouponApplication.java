/*
 * Application class that, at process start, sets up the image loader, the push, analytics and
 * social-login keys, the trade SDK and MagicWindowSDK, and holds app-wide static state.
 * addActivity and removeActivity maintain a static activity list, and finishAllActivities closes
 * what it holds; the login callbacks call it after saving a user. User info lives as JSON in
 * preferences under "userInfo". Push messages reach handlePushMessage through PushMessageHandler,
 * and goods pages open through openGoodsPageWithLogin, which may demand a trade login first.
 */
package cn.tellazo.coupon;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RemoteViews;

import cn.tellazo.coupon.activitys.PushJumpActivity;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WellCouponApplication extends Application {
    public static final String ACTION_LOGOUT = "cn.tellazo.fpr.action.ACTION_LOGOUT";
    static final String TAG = "WellCouponApplication";

    /**
     * Entries stay until removeActivity drops them, and finishAllActivities finishes them but does
     * not clear the list.
     */
    public static ArrayList<Activity> activityStack=new ArrayList<>();
    /**
     * Set in onCreate, so getAppContext returns null before that.
     */
    private static Context appContext;
    public static AppConfigBean appConfig;
    /**
     * Both notification branches post with id 1, so a new push replaces the previous notification
     * instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that callbacks fired during the SDK setup below find it set, such as
        // PushRegisterCallback calling getAppContext.
        appContext = this;

        initImageLoader(this);

        initUmeng();

        initTradeSdk();

        initMagicWindow();

        if(Build.VERSION.SDK_INT>=24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

    }

    public static void addActivity(Activity activity){
        activityStack.add(activity);
    }

    public static void finishAllActivities(){
        for(Activity act:activityStack){
            if(act!=null){
                act.finish();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load on older platforms.
        MultiDex.install(this);
    }

    public static void removeActivity(Activity activity){
        activityStack.remove(activity);
    }

    public static Context getAppContext(){
        return appContext;
    }

    /**
     * Configures the ImageLoader singleton with several settings. Thread priority is 3, below the
     * normal 5. The memory cache holds one size per image, and disk files get MD5 names. The disk
     * cache holds 300 * 1024 * 1024 = 314,572,800 bytes. LIFO order loads the newest requests
     * first.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(300 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Initialises the Umeng SDK with app key and message secret and registers the WEIXIN and QQ
     * keys that social login uses. It then sets up push: page collection is manual, SDK logging is
     * off and the manifest is checked. Registration reports to PushRegisterCallback, and incoming
     * messages go to PushMessageHandler.
     */
    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");



        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setLogEnabled(false);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setPushCheck(true);  //检查manifest配置 集成推送
        pushAgent.register(new PushRegisterCallback(this));
        pushAgent.setResourcePackageName(getPackageName());

        pushAgent.setMessageHandler(new PushMessageHandler(this));

    }


    /**
     * Reports the message click to push statistics for every message, then builds a notification.
     * That happens only when the message carries an extra map; runs on the main thread when called
     * through PushMessageHandler.
     */
    void handlePushMessage(UMessage msg){
        //统计点击
        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);

        Map<String, String> extra=msg.extra;
        if (msg.extra != null) {
            String link_type = extra.get("link_type"); //链接函数
            String href= extra.get("href");  //链接需要的参数
            String type= extra.get("type");
            LogUtils.e(TAG,"******************  link_type :"+link_type+"  href :"+href);

            PendingIntent pendingIntent=null;
            LogUtils.e("AAAA", "**** packageName =" + getPackageName());
            // A non-empty link_type makes a tap open PushJumpActivity with the link data as a
            // HotPointBean extra. NEW_TASK is needed because the intent starts from the
            // application context, not an activity.
            if(!TextUtils.isEmpty(link_type)){
                HotPointBean bean=new HotPointBean();
                bean.link_type=link_type;
                bean.href=href;
                bean.type=type;
                LogUtils.e(TAG,"***** lajlfjaksjf");
                Intent intent = new Intent(this, PushJumpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("hotpic",bean);
                Random ran = new Random();
                // A random request code in 0..9999 keeps PendingIntents for different links apart,
                // since FLAG_UPDATE_CURRENT on one shared code would overwrite the extras of an
                // earlier intent.
                pendingIntent=PendingIntent.getActivity(this,ran.nextInt(10000),intent,PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Without a link type, a tap just opens MainActivity with request code 0.
            if(pendingIntent==null) {
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String title=msg.title;
            String text=msg.text;
            // The title falls back to the ticker, then to a fixed default message. The text falls
            // back to the custom payload, which may itself be empty.
            if(TextUtils.isEmpty(title)){
                title=msg.ticker;
            }
            if(TextUtils.isEmpty(title)){
                title="来自【惠己达人】的消息";
            }

            if(TextUtils.isEmpty(text)){
                text=msg.custom;
            }

            // Android 8.0 and later require a channel. Creating one with an existing id again is
            // allowed and keeps the channel's settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String notificationId = "channelId";
                NotificationManager notificationManager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel(notificationId, "惠己达人推送", NotificationManager.IMPORTANCE_DEFAULT);
                assert notificationManager != null;
                notificationManager.createNotificationChannel(channel);
                NotificationCompat.Builder notification = new NotificationCompat.Builder(this, notificationId);
                notification.setSmallIcon(R.mipmap.ic_launcher);
                Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher);
                notification.setLargeIcon(bitmap);
                notification.setContentTitle(title);
                notification.setContentText(text);
                notification.setContentIntent(pendingIntent);
                Notification noti=notification.build();
                noti.flags=Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(NOTIFICATION_ID,noti);
            } else {
                //设置小图标
                NotificationManager notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Before Android 8.0 the notification uses a custom RemoteViews layout showing
                // icon, title and text as its content view.
                Notification.Builder builder = new Notification.Builder(this);
                builder.setSmallIcon(R.mipmap.ic_launcher).setTicker(title)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(pendingIntent);
                LogUtils.e(TAG,"****************** HERE HERE &&&&&&&&&&&&&&&&&&&&&&msg.title="+title+"|msg.text="+text);
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notifycation_view);
                contentView.setImageViewResource(R.id.pic, R.mipmap.ic_launcher);
                contentView.setTextViewText(R.id.title, title);
                contentView.setTextViewText(R.id.desc, text);
                builder.setContent(contentView);
                builder.setNumber(1);

                Notification notification;
                // build() exists from API 16; older releases use getNotification().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    notification = builder.build();
                } else {
                    notification = builder.getNotification();
                }

                // OR keeps the builder's own flags and adds auto-cancel.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notifyManager.notify(1, notification);
            }



        }
    }

    private void initTradeSdk() {
        // Starts setup without blocking onCreate, and the result reaches only TradeInitCallback's
        // logs.
        AlibcTradeSDK.asyncInit(this, new TradeInitCallback(this));
    }

    private void initMagicWindow() {
        MWConfiguration config = new MWConfiguration(this);
        config.setChannel("fenhui").setDebugModel(true).setSharePlatform(0).setMLinkOpen();
        MagicWindowSDK.initSDK(config);
    }

    /**
     * Returns the stored user's phone, or an empty string when no user is saved.
     */
    public static String getUserPhone() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            return userInfoBean.phone;
        }

        return "";
    }

    /**
     * Overwrites the stored user JSON, while a null argument leaves the stored value as it was.
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            String userInfoJson = new Gson().toJson(userInfo);
            PrefsUtils.putString("userInfo", userInfoJson);
        }
    }

    /**
     * getToken reads the currently stored user, so it runs before the put. The new object keeps
     * the existing token, or null when no user is stored.
     */
    public static void saveUserInfoWithToken(UserInfoBean userInfo) {
        if (userInfo != null) {
            userInfo.token = getToken();
            String userInfoJson = new Gson().toJson(userInfo);
            PrefsUtils.putString("userInfo", userInfoJson);
        }
    }

    public static void clearUserInfo() {
        // getUserInfo treats the empty string as no user and returns null.
        PrefsUtils.putString("userInfo", "");
    }

    /**
     * Parses the stored JSON on each call, so each call returns a new object; changes to it
     * persist only if saved again.
     */
    public static UserInfoBean getUserInfo() {
        String userInfoJson = PrefsUtils.getString("userInfo");
        if (!TextUtils.isEmpty(userInfoJson)) {
            UserInfoBean userInfo = new Gson().fromJson(userInfoJson, UserInfoBean.class);
            return userInfo;
        }
        return null;
    }

    /**
     * Null when no user is stored or the stored user has no token.
     */
    public static String getToken() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.token;
        }

        return null;
    }

    /**
     * Shorter overloads pass null for the WebView and clients, and openTaobaoGoodsPage later swaps
     * null clients for default instances.
     */
    public static void openGoodsPageWithLogin(Activity activity, String url, Boolean needLogin) {
        openGoodsPageWithLogin(activity, url, needLogin, (WebView) null);
    }

    public static void openGoodsPageWithLogin(Activity activity, String url, Boolean needLogin, WebView webView) {
        openGoodsPageWithLogin(activity, url, needLogin, webView, null, null);
    }

    /**
     * needLogin is unboxed, so it must not be null. When login is required and the trade SDK
     * reports no logged-in user, only the login screen is shown. EmptyLoginCallback ignores the
     * result, so the page does not open afterwards and the caller must trigger it again.
     */
    public static void openGoodsPageWithLogin(Activity activity, String url, Boolean needLogin, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        if (needLogin) {
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (alibcLogin.isLogin()) {
                openTaobaoGoodsPage(activity, url, webView, webViewClient, webChromeClient);

            } else {
                alibcLogin.showLogin(new EmptyLoginCallback());

            }
        } else {
            openTaobaoGoodsPage(activity, url, webView, webViewClient, webChromeClient);
        }
    }

    private static void openTaobaoGoodsPage(Activity activity, String url) {
        openTaobaoGoodsPage(activity, url, (WebView) null);
    }

    private static void openTaobaoGoodsPage(Activity activity, String url, WebView webView) {
        openTaobaoGoodsPage(activity, url, webView, null, null);
    }

    /**
     * Opens the URL as a native page. Client type is "tmall" when the URL contains ".tmall." or
     * "/tmall.", otherwise "taobao"; for example, a host with a ".tmall." segment picks "tmall".
     * Null clients are replaced with plain default instances before the call.
     */
    private static void openTaobaoGoodsPage(Activity activity, String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        LogUtils.e("aaa", "openTaobaoGoodsPage url = " + url);

        String clientType = "taobao";
        if(url.contains(".tmall.")||url.contains("/tmall.")) {
            clientType="tmall";
        }
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType(clientType);

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");

        if(webViewClient==null){
            webViewClient=new WebViewClient();
        }

        if(webChromeClient==null){
            webChromeClient=new WebChromeClient();
        }

        // Passes an empty extra-parameter map. TradeCallback receives the result, logging it and
        // toasting code -1 failures.
        AlibcTrade.openByUrl(activity, "detail", url, webView, webViewClient, webChromeClient, showParams, alibcTaokeParams, new HashMap<String, String>(), new TradeCallback());

    }

}
