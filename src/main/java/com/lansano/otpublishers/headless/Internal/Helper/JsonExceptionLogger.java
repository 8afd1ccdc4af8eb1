package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import org.json.JSONException;

public final class JsonExceptionLogger {
    public static void logError(JSONException jSONException, StringBuilder sb, String str) {
        // toString puts the exception class name before the message, unlike getMessage.
        sb.append(jSONException.toString());
        // 6 is the error log priority
        OTLogger.log(str, 6, sb.toString());
    }
}
