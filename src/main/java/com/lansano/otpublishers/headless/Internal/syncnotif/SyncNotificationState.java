/*
 * Holds notification state: two JSON objects, a counter, a pending flag and a show count. Its
 * static initializer writes 10 under OT_SHOW_SYNC_NOTIFICATION. The write goes to the common
 * preferences file, or, when the default-user store has multi-profile enabled, to a
 * ProfilePreferences for the active profile ID. A null context is logged and nothing is written.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.SharedPreferenceStore;

import org.json.JSONObject;

public final class SyncNotificationState {
    public JSONObject dataJson = new JSONObject();
    public JSONObject profileJson = new JSONObject();
    public int syncCounter;
    public boolean syncPending;

    /**
     * The default of 10 is below the runnable's threshold of 12, so a fresh state leads to
     * dismissal.
     */
    public int showSyncNotificationCount = 10;

    public static void initSyncNotification(@Nullable final Context context) {
        if (context == null) {
            com.lansano.otpublishers.headless.Internal.Log.Logger.log("OneTrust", 6, "Context is null - ".concat("AppDataParser"));
            return;
        }

        SharedPreferences commonSDKPreference = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        SharedPreferenceStore cachingManager = new SharedPreferenceStore(context, "OTT_DEFAULT_USER");
        // usePrimary picks which of the store's two preference sets is used to read the
        // multi-profile flag.
        SharedPreferences defaultSdkPref = cachingManager.usePrimary ?
                cachingManager.primaryPreferences :
                cachingManager.fallbackPreferences;

        boolean isMultiProfileEnabled = false;
        SharedPreferences profileSharedPref = null;
        // Read with a false default, so an absent flag keeps the common file as the target.
        if (PreferenceHelper.readBoolean(Boolean.FALSE, defaultSdkPref, "OT_ENABLE_MULTI_PROFILE")) {
            isMultiProfileEnabled = true;
            // The active profile ID comes from the common file, with an empty string when unset.
            profileSharedPref = new ProfilePreferences(context, commonSDKPreference, commonSDKPreference.getString("OT_ACTIVE_PROFILE_ID", ""));
        }

        if (isMultiProfileEnabled) {
            commonSDKPreference = profileSharedPref;
        }

        // The same value is written whichever store was chosen above.
        commonSDKPreference.edit().putInt("OT_SHOW_SYNC_NOTIFICATION", 10).apply();
    }
}
