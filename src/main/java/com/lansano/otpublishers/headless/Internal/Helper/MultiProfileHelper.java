/*
 * Reports whether multi-profile mode is on by reading a flag from the profile store's active
 * preferences.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Internal.profile.ProfilePreferences;

public final class MultiProfileHelper {

    public static boolean isMultiProfileEnabled(Context context) {
        // The store comes from ProfilePreferences, and it picks between alternate and default
        // preferences by the same useAlternate rule as ActivePreferences.
        PreferenceStore store = new ProfilePreferences(context).preferenceStore;
        SharedPreferences preferences;
        if (store.useAlternate) {
            preferences = store.alternatePreferences;
        } else {
            preferences = store.defaultPreferences;
        }
        // The flag is stored as a string, so a missing key falls back to "false".
        return PreferenceReader.readBoolean(Boolean.FALSE, preferences, "OT_ENABLE_MULTI_PROFILE");
    }

}
