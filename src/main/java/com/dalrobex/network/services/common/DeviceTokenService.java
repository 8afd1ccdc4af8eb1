package com.dalrobex.network.services.common;

import android.content.Context;
import android.provider.Settings;

import timber.log.Timber;

public class DeviceTokenService {
    private static String DEVICE_TOKEN;
    private final Context mContext;

    public DeviceTokenService(Context context) {
        this.mContext = context;
        DEVICE_TOKEN = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public String getDeviceToken() {
        // The token is the key derivation secret, so its value is not logged
        Timber.d("device:token requested");
        return DEVICE_TOKEN;
    }
}
