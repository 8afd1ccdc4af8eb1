/*
 * Publishes the app's dynamic launcher shortcuts: createShortcuts clears any existing dynamic
 * shortcuts and replaces them with at most two, built by the private builders. Each builder sets
 * translated labels, an icon and an ACTION_VIEW intent whose URI is assembled from string
 * resources, and limits that intent to the app's own package. A builder that throws is logged and
 * returns null, so only its shortcut is dropped. The ShortcutManager is looked up once at
 * construction and shared by every call.
 */
package com.dalrobex.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.BuildConfig
import com.dalrobex.ek.android.R
import timber.log.Timber

/**
 * Matched case-insensitively against the build flavor, so "Staging" or "STAGING" also matches.
 */
private const val STAGING_FLAVOR = "staging"

class ShortcutHelper(
    private val applicationContext: Context,
    private val translationProvider: TranslationProvider
) {

    /**
     * Nullable. Every use goes through ?. so a missing manager makes createShortcuts do nothing.
     */
    private var shortcutManager =
        applicationContext.getSystemService(ShortcutManager::class.java)

    fun createShortcuts() {
        // Dynamic shortcuts are not published for the staging flavor
        if (!BuildConfig.FLAVOR.equals(STAGING_FLAVOR, true)) {
            shortcutManager?.removeAllDynamicShortcuts()
            val shortcutList = mutableListOf<ShortcutInfo>()
            // A null from either builder leaves that shortcut out. An empty list is still
            // published, which leaves no dynamic shortcuts.
            getBookYourFlightShortcut()?.let { shortcutList.add(it) }
            getFlightStatusShortcut()?.let { shortcutList.add(it) }
            // toList hands over a read-only copy of the collected list.
            shortcutManager?.setDynamicShortcuts(shortcutList.toList())
        }
    }

    private fun getBookYourFlightShortcut(): ShortcutInfo? {
        // Any exception from the translation lookup, resources or builder lands in the catch and
        // becomes null.
        return try {
            // The fixed ID means each call replaces the same shortcut rather than adding another.
            val bookingShortcut = ShortcutInfo.Builder(
                applicationContext,
                "id3"
            )
                .setShortLabel(translationProvider.getValueForTridionKey("bottom.navigation.menu.book.title"))
                .setLongLabel(translationProvider.getValueForTridionKey("bottom.navigation.menu.book.title"))
                .setIcon(Icon.createWithResource(applicationContext, R.drawable.shortcut_ic_flight))

            val uri =
                Uri.Builder().scheme(applicationContext.getString(com.dalrobex.base.R.string.scheme))
                    .authority(applicationContext.getString(com.dalrobex.base.R.string.host_booking))
                    .appendEncodedPath(
                        applicationContext.getString(com.dalrobex.base.R.string.path_prefix_overview)
                            .replace("/", "")
                    ).build()
            val bookingIntent = Intent(Intent.ACTION_VIEW, uri)
            // Limits the deep link to this app's own package.
            bookingIntent.setPackage(applicationContext.packageName)

            bookingShortcut.setIntent(bookingIntent).build()
        } catch (ex: Exception) {
            Timber.e(ex, "Exception while building Book Your Flight Shortcut")
            null
        }
    }

    private fun getFlightStatusShortcut(): ShortcutInfo? {
        return try {
            // Same pattern as the booking shortcut, with its own fixed ID, label key and icon.
            val statusShortcut = ShortcutInfo.Builder(
                applicationContext,
                "id4"
            )
                .setShortLabel(translationProvider.getValueForTridionKey("global_nav_panel2d_title"))
                .setLongLabel(translationProvider.getValueForTridionKey("global_nav_panel2d_title"))
                .setIcon(
                    Icon.createWithResource(
                        applicationContext,
                        R.drawable.shortcut_ic_flight_status
                    )
                )
            // This URI has only a scheme and an authority, with no path. The host comes from this
            // module's resources, not from com.dalrobex.base.
            val uri = Uri.Builder().scheme(applicationContext.getString(com.dalrobex.base.R.string.scheme))
                .authority(applicationContext.getString(R.string.host_flight_status_by_number))
                .build()
            val statusIntent = Intent(Intent.ACTION_VIEW, uri)
            // As with booking, the intent stays within this package.
            statusIntent.setPackage(applicationContext.packageName)

            statusShortcut.setIntent(statusIntent).build()
        } catch (ex: Exception) {
            Timber.e(ex, "Exception while building Flight Status Shortcut")
            null
        }
    }
}
