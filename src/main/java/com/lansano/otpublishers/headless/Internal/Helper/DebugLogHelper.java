package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class DebugLogHelper {
    /**
     * Logs str followed by the flag, e.g. "enabled: " and true give "enabled: true".
     */
    public static void logBoolean(String str, boolean z, String str2, int i) {
        // 3 is the debug log priority
        OTLogger.log(str2, 3, new StringBuilder(str).append(z).toString());
    }
}
