/*
 * Holds string constants naming navigation targets; the private constructor prevents
 * instantiation.
 */
package com.dalrobex.booking.webview.caching.helpers;

public final class GoTo {

    private GoTo(){}

    public static final String HOME_LANDING = "HOME_LANDING";
    public static final String TRIP_DETAILS = "TRIP_DETAILS";
}
