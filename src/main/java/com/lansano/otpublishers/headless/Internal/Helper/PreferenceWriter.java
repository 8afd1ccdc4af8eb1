/*
 * Writes a string to whichever preference file the store's useAlternate flag selects, saving in
 * the background through apply.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

public final class PreferenceWriter {
    public static void putString(PreferenceStore store, String key, String value) {
        if (store.useAlternate) {
            store.alternatePreferences.edit().putString(key, value).apply();
            // Returning here keeps the value from also being written to the default file.
            return;
        }
        store.defaultPreferences.edit().putString(key, value).apply();
    }
}
