/*
 * Stand-in for the consent-management SDK's logger (the SDK is not served by any registry): each
 * message goes to the Android log under the caller's tag and priority.
 */
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    /** priority is one of android.util.Log's levels (3 debug, 6 error). */
    public static void log(String tag, int priority, String message) {
        Log.println(priority, tag, message);
    }
}
