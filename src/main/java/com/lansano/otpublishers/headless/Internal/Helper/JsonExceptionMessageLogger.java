/*
 * Appends only a JSONException's message to a caller prefix and logs the text at whatever priority
 * the caller passes.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import org.json.JSONException;

public final class JsonExceptionMessageLogger {
    public static void logMessage(JSONException exception, StringBuilder sb, String tag, int priority) {
        sb.append(exception.getMessage());
        OTLogger.log(tag, priority, sb.toString());
    }
}
