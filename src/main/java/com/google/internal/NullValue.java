/*
 * Normalizes an error code string into a known errorCode plus a message key for its headline,
 * stored in errorDescription.
 */
package com.google.internal;

import com.google.gson.annotations.SerializedName;

public final class NullValue
{
    public String errorCode;
    @SerializedName("errorDescription")
    public String errorDescription;

    public static NullValue fromErrorCode(String s)
    {
        NullValue nullvalue = new NullValue();
        int errorIndex = -1;
        // Switching on hashCode first and then confirming with equals keeps a hash collision from
        // matching the wrong code. A null argument throws NullPointerException here.
        switch (s.hashCode())
        {
        case -2111477146:
            if (s.equals("TECHNICAL_ERROR"))
            {
                errorIndex = 2;
            }
            break;

        case -1489822799:
            if (s.equals("GENERAL_ERROR"))
            {
                errorIndex = 3;
            }
            break;

        case -624784740:
            if (s.equals("CRIS_TOKEN_ERROR"))
            {
                errorIndex = 0;
            }
            break;

        case -33072456:
            if (s.equals("SESSION_TIMEOUT_PAIDSEAT"))
            {
                errorIndex = 1;
            }
            break;
        }
        switch (errorIndex)
        {
        // Any unrecognized code lands here, and so does GENERAL_ERROR itself, because its index 3
        // has no case. For example, "FOO" becomes GENERAL_ERROR with the technical_error headline
        // key.
        default:
            nullvalue.errorCode = "GENERAL_ERROR";
            s = "booking.error_mode.technical_error.HEADLINE";
            break;

        case 0:
            nullvalue.errorCode = "CRIS_TOKEN_ERROR";
            s = "booking.error_mode.cris_session_timeout.HEADLINE";
            break;

        case 1:
            nullvalue.errorCode = "SESSION_TIMEOUT_PAIDSEAT";
            s = "booking.error_mode.session_timeout.HEADLINE";
            break;

        case 2:
            nullvalue.errorCode = "TECHNICAL_ERROR";
            s = "booking.error_mode.technical_error.HEADLINE";
            break;
        }
        // The argument variable is reused to carry the chosen message key, so the caller's
        // original string is not stored.
        nullvalue.errorDescription = s;
        return nullvalue;
    }
}
