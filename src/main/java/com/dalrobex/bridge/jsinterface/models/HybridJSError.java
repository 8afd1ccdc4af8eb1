/*
 * Maps an error code string to a translation key for an error headline. Three session-timeout
 * codes share one key. Any code not in the table, including null, falls back to the
 * technical-error key. The original code is kept unchanged beside the resolved key.
 */
package com.dalrobex.bridge.jsinterface.models;

import java.util.HashMap;
import java.util.Map;

public class HybridJSError {

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<String, String> ERRORS = new HashMap<>(5);

    static {
        ERRORS.put("SESSION_TIMEOUT", "booking.error_mode.session_timeout.HEADLINE");
        ERRORS.put("SESSION_TIMEOUT_PAID_SEAT", "booking.error_mode.session_timeout.HEADLINE");
        ERRORS.put("SESSION_TIMEOUT_PAIDSEAT", "booking.error_mode.session_timeout.HEADLINE");
        ERRORS.put("CRIS_SESSION_TIMEOUT", "booking.error_mode.cris_session_timeout.HEADLINE");
        ERRORS.put("TECHNICAL_ERROR", "booking.error_mode.technical_error.HEADLINE");
    }

    private final String errorCode;
    private final String errorKey;

    public HybridJSError(String error) {
        this.errorCode = error;
        // For example, "FOO" resolves to the technical-error key while getErrorCode still returns
        // "FOO".
        errorKey = ERRORS.getOrDefault(error, "booking.error_mode.technical_error.HEADLINE");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorKey() {
        return errorKey;
    }
}
