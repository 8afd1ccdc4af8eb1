/*
 * Query parameter names appended by GAUrlBuilderImpl. The letter case differs between keys, such
 * as appId against appname, and must match exactly what the receiving page reads.
 */
package com.dalrobex.booking.webview.shared.analytics;

final class Key {

    static final String GA = "mobileappgauserid";
    static final String APP_REFERRER = "appreferrer";
    static final String BOXEVER = "boxeverbrowserid";
    static final String PREV_PAGE_NAME = "previouspagename";
    static final String APP_NAME = "appname";
    static final String APP_ID = "appId";
    static final String APP_VERSION = "appVersion";
    static final String APP_INSTALLER_ID = "appInstallerId";
    static final String APP_SWRVE_ID = "swrveId";

    /**
     * Private constructor; the class only holds constants.
     */
    private Key() { }
}
