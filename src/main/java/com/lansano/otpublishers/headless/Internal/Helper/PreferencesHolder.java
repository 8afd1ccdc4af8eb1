/*
 * Holds one PreferenceStore in a final field that only the constructor sets, keeping null if null
 * is given.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

public final class PreferencesHolder {
    public final PreferenceStore preferences;

    public PreferencesHolder(PreferenceStore preferenceStore) {
        this.preferences = preferenceStore;
    }
}
