/*
 * Appends an exception's message to a caller-supplied prefix, then logs the whole text at error
 * priority through OTLogger.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class ExceptionLogger {
    /**
     * The caller's builder is changed in place, so it still holds the message after the call; a
     * null message appends the text "null".
     */
    public static void logError(Exception exc, StringBuilder sb, String tag, int i) {
        sb.append(exc.getMessage());
        // 6 is the error log priority
        OTLogger.log(tag, 6, sb.toString());
    }
}
