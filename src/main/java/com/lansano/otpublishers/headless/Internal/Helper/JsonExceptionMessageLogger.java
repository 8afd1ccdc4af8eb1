package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import org.json.JSONException;

public final class JsonExceptionMessageLogger {
    public static void logMessage(JSONException jSONException, StringBuilder sb, String str, int i) {
        sb.append(jSONException.getMessage());
        // Unlike the other loggers here, the priority comes from the caller.
        OTLogger.log(str, i, sb.toString());
    }
}
