package com.google.internal

import com.dalrobex.ek.android.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrobex.base.webview.Header
import com.google.gson.Gson
import timber.log.Timber
import javax.inject.Inject

/**
 * Opens URLs in an activity that can handle them
 *
 * @param context The context of the application
 * @param gson A gson object to convert objects to JSON using Gson
 */
class ColorSchemeKeyTokens @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {

    /**
     * Opens [url] in a matching activity; URLs on the app's own host are kept within this app
     *
     * @param url The HTTP request URL.
     * @param payload The HTTP request body.
     * @param headers The header information to be sent as headers.
     */
    fun deserialize(
        url: String,
        payload: String?,
        headers: List<Header>?
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // URLs on the app's own host are limited to this package, so no other app can take them.
        if (url.startsWith(context.getString(R.string.emirates_host))) {
            intent.setPackage(context.packageName)
        }
        payload?.let { intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", it) }
        // Headers are passed as a single JSON string.
        headers?.let { intent.putExtra("EXTRA_WEBVIEW_HEADERS", gson.toJson(it)) }

        // The resolve check avoids ActivityNotFoundException. An unhandled URL is only logged.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            Timber.e("Uri: $url could not be started.")
        }
    }
}
