/*
 * Level-gated wrappers over Android's Log under one fixed tag. Messages are formatted only after
 * the level check passes, and logError also forwards each error to AppUtils.reportError.
 */
package com.google.internal;

import android.util.Log;

public final class DebugLog {
    /**
     * The default of 4 silences the level-taking overloads, which print only levels from minLevel
     * up to 3; setting it to 2, for example, lets levels 2 and 3 through.
     */
    public static int minLevel = 4;

    public static void log(int level, String format, int value) {
        if (level >= minLevel) {
            if (level < 4) {
                Log.i("AppDynamics", String.format(format, Integer.valueOf(value)));
            }
        }
    }

    public static void log(int level, String format, Object arg) {
        if (level >= minLevel) {
            if (level < 4) {
                Log.i("AppDynamics", String.format(format, arg));
            }
        }
    }

    public static void log(int level, String format, Object arg, Object arg2) {
        if (level >= minLevel) {
            if (level < 4) {
                Log.i("AppDynamics", String.format(format, arg, arg2));
            }
        }
    }

    /**
     * Fixed at level 2, so it prints whenever minLevel is 2 or lower.
     */
    public static void log(String format, Object arg, Object arg2, Object arg3) {
        if (2 >= minLevel) {
            Log.i("AppDynamics", String.format(format, arg, arg2, arg3));
        }
    }

    public static void logError(String message, Throwable error) {
        try {
            if (2 >= minLevel) {
                Log.e("AppDynamics", message, error);
            }
            AppUtils.reportError(message, error);
        } catch (Throwable reportFailure) {
            if (2 >= minLevel) {
                Log.e("AppDynamics", "Error sending log message", reportFailure);
            }
        }
    }
}
