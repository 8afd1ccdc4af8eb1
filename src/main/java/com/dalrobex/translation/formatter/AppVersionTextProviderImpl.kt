/*
 * Builds the app version label by taking the translated text for app_version.text and replacing
 * every {0} in it with the version string, which also carries a build number outside production.
 */
package com.dalrobex.translation.formatter

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.config.GlobalAppConfig

import org.apache.commons.lang3.StringUtils

private const val PLACEHOLDER = "{0}"

internal class AppVersionTextProviderImpl(
    private val translationProvider: TranslationProvider,
    private val globalAppConfig: GlobalAppConfig
) : AppVersionTextProvider {
    override fun getApplicationVersionText(): String {
        return translationProvider.getValueForTridionKey("app_version.text").replace(
            PLACEHOLDER,
            getAppVersionWithBuildType()
        )
    }

    private fun getAppVersionWithBuildType(): String {
        val appVersion = "17.1.1"
        // Example: in production the result is "17.1.1"; otherwise prependIfMissingIgnoreCase adds
        // a leading space, giving " 17.1.1 (8639)".
        return if (globalAppConfig.isProduction()) {
            appVersion
        } else {
            // Non-production builds also show the build number
            StringUtils.prependIfMissingIgnoreCase(appVersion, " ") + " (8639)"
        }
    }
}
