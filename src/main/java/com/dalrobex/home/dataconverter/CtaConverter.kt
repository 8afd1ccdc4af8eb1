/*
 * Turns a MetaInfo call-to-action into a Cta holding a parsed Uri. "link" actions are wrapped in
 * an in-app deep link that opens a web view, carrying the locale-filled target URL and the page
 * title as query parameters. Any other action parses actionURI directly and is typed
 * "internal_app". The web-view payload and event id pass through unchanged in both cases.
 */
package com.dalrobex.home.dataconverter

import android.net.Uri
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.home.model.MetaInfo
import com.dalrobex.network.common.Cta
import javax.inject.Inject

class CtaConverter @Inject constructor(
    private val appUtility: AppUtility,
    private val uriBuilder: UriBuilder
) {

    fun fromMetaInfo(metaInfo: MetaInfo): Cta {
        val url = metaInfo.cta.actionURI
        val cta = if (metaInfo.cta.action == "link") {
            val formattedUrl = if (url.contains(KEY_LOCALE)) {
                url.replace(KEY_LOCALE, appUtility.getAppLocaleLanguageCodeAndName())
            } else {
                url
            }

            // Any viewMode other than exactly "fullScreen", including null, uses the regular web
            // view path.
            val path = if (!metaInfo.viewMode.isNullOrEmpty() && metaInfo.viewMode == FULL_SCREEN) {
                PATH_FULL_SCREEN_WEB_VIEW
            } else {
                PATH_WEB_VIEW
            }

            // appendQueryParameter percent-encodes the page URL and title, so their own query
            // strings stay intact inside the deep link.
            val cta_link = parseUri(SCHEMA_EMIRATES + PATH_HOME).buildUpon()
                .appendPath(path)
                .appendQueryParameter(QUERY_KEY_PAGE_URL, formattedUrl)
                .appendQueryParameter(QUERY_KEY_PAGE_TITLE, metaInfo.title)
                .build()
            Cta("internal_link", cta_link, metaInfo.cta.webViewPayload, metaInfo.cta.gaEventId)
        } else {
            val cta_app = parseUri(metaInfo.cta.actionURI)
            Cta("internal_app", cta_app, metaInfo.cta.webViewPayload, metaInfo.cta.gaEventId)
        }
        return cta
    }

    /**
     * Uri.parse does not validate its input, so a malformed actionURI still yields a Uri instead
     * of an error.
     */
    fun parseUri(uri: String): Uri {
        return Uri.parse(uri)
    }

    companion object {
        private const val FULL_SCREEN = "fullScreen"
        private const val KEY_LOCALE = "{locale}"
        private const val SCHEMA_EMIRATES = "emirates://"
        private const val PATH_HOME = "home"
        private const val PATH_WEB_VIEW = "webview"
        private const val PATH_FULL_SCREEN_WEB_VIEW = "full-screen-webview"
        private const val QUERY_KEY_PAGE_URL = "url"
        private const val QUERY_KEY_PAGE_TITLE = "pageTitle"
    }
}
