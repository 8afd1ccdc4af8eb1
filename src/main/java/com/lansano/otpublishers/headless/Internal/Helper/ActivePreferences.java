/*
 * Chooses, once at construction, which of a PreferenceStore's two SharedPreferences instances to
 * expose, following its useAlternate flag.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

public final class ActivePreferences {
    public final SharedPreferences preferences;

    public ActivePreferences(Context context) {
        // A fresh store is built for each instance, and the chosen reference is kept in a final
        // field.
        PreferenceStore pref = new PreferenceStore(context);
        SharedPreferences pref2;
        if (pref.useAlternate) {
            pref2 = pref.alternatePreferences;
        } else {
            pref2 = pref.defaultPreferences;
        }
        this.preferences = pref2;
    }

}
