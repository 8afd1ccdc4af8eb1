package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class DebugLogHelper {
    /**
     * Logs label followed by the flag, e.g. "enabled: " and true give "enabled: true".
     */
    public static void logBoolean(String label, boolean flag, String tag, int i) {
        // 3 is the debug log priority
        OTLogger.log(tag, 3, new StringBuilder(label).append(flag).toString());
    }
}
