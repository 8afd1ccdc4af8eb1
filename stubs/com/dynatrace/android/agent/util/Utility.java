/*
 * Stand-in for the monitoring agent's utility class (not served by any registry): the agent's
 * developer log goes to logcat.
 */
package com.dynatrace.android.agent.util;

import android.util.Log;

public final class Utility {

    private Utility() {
    }

    public static void devLog(String tag, String message) {
        Log.d(tag, message);
    }
}
