/*
 * Contract for adding tracking data to a deep link, given as a Uri or a String, optionally with
 * module and page names.
 */
package com.dalrobex.base.analytics;

import android.net.Uri;

public interface GAUrlBuilder {
    Uri build(Uri uri);

    Uri build(Uri uri, String moduleName);

    Uri buildWithPageName(Uri uri, String moduleName, String pageName, String deepLink);

    String build(String deepLink, String moduleName, String pageName);
}
