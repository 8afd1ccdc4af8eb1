/*
 * Holds per-session request values for the network layer in memory. The device id is read once
 * from Android settings, the device-model string is built on first use, and the cookie and token
 * are set by callers. The bearer token is read from and written to GlobalAppConfig instead of
 * being kept here. App type and API version are fixed strings. Nothing is persisted, so the cookie
 * and token are null again after each construction.
 */
package com.dalrobex.session;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;

import java.util.Locale;

import javax.annotation.Nonnull;

public class InMemorySessionStorage implements SessionStorage {
    /**
     * Set once in the constructor from Settings.Secure.ANDROID_ID. It can be null if the settings
     * provider has no value.
     */
    private String dTKN;
    private String deviceModel;
    private final GlobalAppConfig globalAppConfig;
    private String cookie;
    private String token;

    public InMemorySessionStorage(Context context,
                                  GlobalAppConfig globalAppConfig) {
        dTKN = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.globalAppConfig = globalAppConfig;
    }

    @Override
    public String getDeviceModel() {
        // Built on first call and cached. The manufacturer is upper-cased and the model kept as
        // is, so manufacturer "abc" and model "X1" give "ABC X1". Two threads racing here may both
        // build the string, with the same result.
        if (deviceModel == null) {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER.toUpperCase();

            StringBuilder stringBuilder = new StringBuilder(manufacturer)
                    .append(" ")
                    .append(model);
            deviceModel = stringBuilder.toString();
        }

        return deviceModel;
    }

    @Override
    public String getLocale() {
        // Read on every call, so a change of default locale shows at once. Locale.toString gives
        // forms such as en_US.
        return Locale.getDefault().toString();
    }

    @Override
    public String getBearerToken() {
        // Reads and writes go to the shared GlobalAppConfig, so the bearer token outlives this
        // object and is seen by anything else using that config.
        return globalAppConfig.getBearerToken();
    }

    @Override
    public void setBearerToken(String bearerToken) {
        globalAppConfig.setBearerToken(bearerToken);
    }

    @Override
    public String getAppType() {
        return "android";
    }

    @Override
    public
    @Nonnull
    String getCookie() {
        // Returns an empty string instead of null when no cookie is set, matching the @Nonnull
        // return. getToken, by contrast, can still return null.
        return cookie != null ? cookie : "";
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getdTKN() {
        return dTKN;
    }

    @Override
    public String getxApiVersion() {
        return "17.1.1";
    }

    @Override
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }
}
