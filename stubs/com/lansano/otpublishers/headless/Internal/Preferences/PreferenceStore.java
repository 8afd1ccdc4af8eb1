/*
 * Stand-in for the consent-management SDK's preference store (the SDK is not served by any
 * registry): the default user's preference file, and the profile file that is live instead once
 * the default file enables multi-profile mode ("OT_ENABLE_MULTI_PROFILE", kept as a string).
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.PreferenceReader;

public final class PreferenceStore {
    private static final String FILE_PREFIX = "com.lansano.otpublishers.headless.preference";

    public final SharedPreferences defaultPreferences;
    public final SharedPreferences alternatePreferences;
    public final boolean useAlternate;

    public PreferenceStore(Context context) {
        defaultPreferences = context.getSharedPreferences(FILE_PREFIX + "OTT_DEFAULT_USER", Context.MODE_PRIVATE);
        alternatePreferences = context.getSharedPreferences(FILE_PREFIX + "OT_MULTI_PROFILE", Context.MODE_PRIVATE);
        useAlternate = PreferenceReader.readBoolean(Boolean.FALSE, defaultPreferences, "OT_ENABLE_MULTI_PROFILE");
    }
}
