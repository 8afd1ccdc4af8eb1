/*
 * Queries PackageManager to choose how a web URL can be opened. getChromeCustomTabIntent resolves
 * the URL against the Chrome package and returns a custom tabs intent pinned to that package, or
 * null. getSupportedBrowserInformation ranks the installed browsers and prefers those that expose
 * a custom tabs service. isIntentHandlerAvailable confirms that a built intent resolves to an
 * activity before it is launched.
 */
package com.dalrobex.base.secure.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import javax.inject.Inject

private const val RANDOM_URL = "https://www.airline.example"
private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
private const val CHROME = "chrome"

class SecureWebviewUseCase @Inject constructor(
    private val packageManager: PackageManager
) {
    /**
     * Create an intent for custom tab with url
     */
    fun getChromeCustomTabIntent(
        uri: String
    ): CustomTabsIntent? {
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(
            CUSTOM_TAB_PACKAGE_NAME
        )
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the DEFAULT category, as
        // implicit launches require. No match yields null.
        packageManager.resolveActivity(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)?.let { resolveInfo ->
            return when {
                // The resolved package name must contain "chrome", ignoring case, before a custom
                // tab is built.
                resolveInfo.activityInfo.packageName.contains(
                    CHROME,
                    ignoreCase = true
                ) -> CustomTabsIntent.Builder()
                    .build()
                    .apply {
                        intent.setPackage(
                            CUSTOM_TAB_PACKAGE_NAME
                        )
                    }
                else -> null
            }
        } ?: run {
            return null
        }
    }

    /**
     * Find the browser that supports the secure webview,
     * falling back to any browser that can open a URL.
     */
    fun getSupportedBrowserInformation(): ResolveInfo? {
        // This fixed web URL serves only as a probe to list activities that handle VIEW on a web
        // address, independent of the URL the caller wants to open.
        val activityIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(RANDOM_URL))

        val resolvedActivityList = packageManager.queryIntentActivities(
            activityIntent,
            0
        )

        val packagesSupportingCustomTabsOrCustomTabsProvider: MutableList<ResolveInfo> = ArrayList()
        val packagesSupportingCustomTabs: MutableList<ResolveInfo> = ArrayList()

        // Each browser goes into the first list if it exposes a custom tabs service and into the
        // second otherwise, so the query order is kept within each list.
        for (info in resolvedActivityList) {
            if (doesBrowserSupportSecureWebview(info)) {
                packagesSupportingCustomTabsOrCustomTabsProvider.add(info)
            } else {
                packagesSupportingCustomTabs.add(info)
            }
        }

        // Returns the first service-backed browser, else the first other browser, else null when
        // nothing handles the probe URL.
        return packagesSupportingCustomTabsOrCustomTabsProvider.firstOrNull()
            ?: packagesSupportingCustomTabs.firstOrNull()
    }

    private fun doesBrowserSupportSecureWebview(
        info: ResolveInfo
    ): Boolean {
        val serviceIntent = Intent()
        serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        /*
         * Restricting the service intent to the browser's package checks
         * whether that browser exposes a custom tabs service.
         */
        return packageManager.resolveService(serviceIntent, 0) != null
    }


    fun isIntentHandlerAvailable(intent: Intent): Boolean {
        packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.let {
            return true
        } ?: run {
            return false
        }
    }
}
