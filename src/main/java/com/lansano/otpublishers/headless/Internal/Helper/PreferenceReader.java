/*
 * Reads booleans that are stored as strings in SharedPreferences.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

public final class PreferenceReader {

    /**
     * defaultValue must be non-null, since its toString supplies the fallback when the key is
     * absent.
     */
    public static boolean readBoolean(Boolean defaultValue, SharedPreferences preferences, String key) {
        String value = preferences.getString(key, defaultValue.toString());
        if (value != null && value.length() != 0) {
            // The match ignores case, so "TRUE" gives true, while "yes", "1" or an empty value
            // give false.
            if ("true".equalsIgnoreCase(value)) {
                return true;
            }
            return false;
        }
        return false;
    }

}
