/*
 * Holds an error reported by the web page: a cause code and a translation key for its headline.
 * Instances come either from Gson, which fills the fields by name, or from create, which maps a
 * cause string to a known pair. Known causes keep their own code. Any other string becomes
 * GENERAL_ERROR.
 */
package com.dalrobex.booking.webview.shared.jsinterface.bridge;

import com.google.gson.annotations.SerializedName;

public class JavaScriptError {

    private String errorCause;

    @SerializedName("errorDescription")
    private String errorDescription;

    public static JavaScriptError create(String errorString) {
        JavaScriptError javaScriptError = new JavaScriptError();
        // A switch on a String throws NullPointerException for null, so callers must pass a
        // non-null value.
        switch (errorString) {
            case "TECHNICAL_ERROR":
                javaScriptError.errorCause = "TECHNICAL_ERROR";
                javaScriptError.errorDescription = "booking.error_mode.technical_error.HEADLINE";
                break;
            case "SESSION_TIMEOUT_PAIDSEAT":
                javaScriptError.errorCause = "SESSION_TIMEOUT_PAIDSEAT";
                javaScriptError.errorDescription = "booking.error_mode.session_timeout.HEADLINE";
                break;
            // For example, "CRIS_TOKEN_ERROR" keeps its cause and gets the
            // cris_session_timeout.HEADLINE key.
            case "CRIS_TOKEN_ERROR" :
                javaScriptError.errorCause = "CRIS_TOKEN_ERROR";
                javaScriptError.errorDescription = "booking.error_mode.cris_session_timeout.HEADLINE";
                break;
            default:
                // Unknown input such as "FOO" yields cause GENERAL_ERROR with the same headline
                // key as TECHNICAL_ERROR.
                javaScriptError.errorCause = "GENERAL_ERROR";
                javaScriptError.errorDescription = "booking.error_mode.technical_error.HEADLINE";
                break;
        }

        return javaScriptError;
    }

    public String getErrorCause() {
        return errorCause;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
