/*
 * Builds an ACTION_VIEW intent for a URI string and optionally adds a webview payload and
 * JSON-serialized headers as extras. It starts the intent only if some activity resolves it;
 * otherwise it just logs an error.
 */
package com.dalrobex.base.common.cta

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrobex.base.R
import com.dalrobex.base.webview.Header
import com.google.gson.Gson
import timber.log.Timber
import javax.inject.Inject

class UriStarter @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {

    fun startUri(uriToStart: String) {
        startUri(
            uriToStart = uriToStart,
            webviewPayload = null,
            webViewHeaders = null
        )
    }

    fun startUri(uriToStart: String, webviewPayload: String?, webViewHeaders: List<Header>?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriToStart))
        val emiratesHost = context.getString(R.string.emirates_host)
        // Links to the own host stay inside this app
        if (uriToStart.startsWith(emiratesHost)) {
            intent.setPackage(context.packageName)
        }

        webviewPayload?.let {
            intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", it)
        }

        webViewHeaders?.let {
            // Headers travel as a single Gson JSON string, so the receiver must parse it back into
            // a list of Header.
            intent.putExtra("EXTRA_WEBVIEW_HEADERS", gson.toJson(it))
        }

        // Checking resolution first avoids the ActivityNotFoundException that startActivity throws
        // when nothing handles the intent.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Timber.e("Uri: $uriToStart could not be started.")
        }
    }
}
