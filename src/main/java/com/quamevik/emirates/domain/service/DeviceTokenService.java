package com.quamevik.emirates.domain.service;

import android.content.Context;

/**
 * 
 * Service class responsible for providing the device token identifier
 * 
 */
public class DeviceTokenService {
    private Context                     mContext;

    /**
     * Static and set only by the constructor, so getDeviceToken() returns null until an instance
     * exists, and each new instance overwrites it.
     */
    private static String DEVICE_TOKEN;

    /**
     * Constructor
     * 
     * @param context
     */
    public DeviceTokenService(Context context) {
        this.mContext = context;
        // retrieve the device id
        DEVICE_TOKEN = android.provider.Settings.Secure.getString(this.mContext.getContentResolver(),
                                                                  android.provider.Settings.Secure.ANDROID_ID);
    }

    // Getters

    /**
     * Get the Device Token
     * 
     * @return String Device Token
     */
    public static String getDeviceToken() {
        return DEVICE_TOKEN;
    }

    /**
     * Get the Device Model
     * 
     * @return String Device Model
     */
    public static String getDeviceModel() {

        // Only the manufacturer is uppercased: manufacturer "abc" and model "X1" give "ABC X1".
        String  model   = android.os.Build.MODEL;
        String manufacturer = android.os.Build.MANUFACTURER.toUpperCase();

        return new StringBuilder(manufacturer).append(" ").append(model).toString();
    }
}
