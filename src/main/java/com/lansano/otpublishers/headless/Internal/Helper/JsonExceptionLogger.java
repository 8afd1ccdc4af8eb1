/*
 * Appends a JSONException's toString (its class name, then its message) to a caller prefix and
 * logs the text at error priority.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import org.json.JSONException;

public final class JsonExceptionLogger {
    public static void logError(JSONException exception, StringBuilder sb, String tag) {
        sb.append(exception.toString());
        // 6 is the error log priority
        OTLogger.log(tag, 6, sb.toString());
    }
}
