package cn.tellazo.coupon.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.config.AppConfig;

import java.util.HashMap;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 * <p>
 * TODO: Customize class - update intent actions and extra parameters.
 */
public class MyIntentService extends IntentService {
    // TODO: Rename actions, choose action names that describe tasks that this
    // IntentService can perform, e.g. ACTION_FETCH_NEW_ITEMS
    private static final String ACTION_UPDATE_DEVICE_TOKEN = "cn.tellazo.coupon.services.action.ACTION_UPDATE_DEVICE_TOKEN";
    private static final String ACTION_BAZ = "cn.tellazo.coupon.services.action.BAZ";

    // TODO: Rename parameters
    private static final String EXTRA_PARAM1 = "cn.tellazo.coupon.services.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "cn.tellazo.coupon.services.extra.PARAM2";

    /**
     * The name is used for the worker thread, and intents are handled one at a time on it.
     */
    public MyIntentService() {
        super("MyIntentService");
    }

    /**
     * Starts this service to upload the push device token. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startUpdateDeviceToken(Context context) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_UPDATE_DEVICE_TOKEN);
        context.startService(intent);
    }

    /**
     * Starts this service to perform action Baz with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    // TODO: Customize helper method
    public static void startBaz(Context context, String param1, String param2) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_BAZ);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Actions are compared by value, and intents with an unknown or null action are
            // dropped without a message.
            if (ACTION_UPDATE_DEVICE_TOKEN.equals(action)) {
                updateDeviceToken();
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleBaz(param1, param2);
            }
        }
    }

    private void updateDeviceToken() {
        // Nothing is sent until a device token has been stored, so an early call does nothing.
        String deviceToken = PrefsUtils.getString("device_token");
        LogUtils.e("aaaa", "umeng  device token = " + deviceToken);
        if (TextUtils.isEmpty(deviceToken))
            return;

        HashMap<String, String> params = new HashMap<>();
        // The server expects app_type 1 with each token upload.
        params.put("app_type", "1");
        params.put("device_token", deviceToken);
        // The request is only started here, and the result comes back in
        // UpdateDeviceTokenCallback.
        HttpUtils.postDefault(this, AppConfig.updateDeviceTokenUrl, new UpdateDeviceTokenCallback(this), params);
    }

    /**
     * Any intent with ACTION_BAZ will throw on the service's worker thread.
     */
    private void handleBaz(String param1, String param2) {
        // TODO: Handle action Baz
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
