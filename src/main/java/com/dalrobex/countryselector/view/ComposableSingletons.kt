/*
 * Supplies one composable lambda that draws RegionalSettingsScreen with fixed placeholder labels,
 * three boolean flags, a do-nothing TranslationProvider, five empty callbacks and a remembered
 * snackbar shake animation.
 */
package com.dalrobex.countryselector.view

import androidx.compose.runtime.Composable
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.userinterface.compose.rememberSnackBarShakeAnimation

/**
 * Sample content for RegionalSettingsScreen, backed by a translation provider that returns keys unchanged.
 */
@Suppress("ktlint")
public object `ComposableSingletons$RegionalSettingsScreenKt` {
    /**
     * The booleans and empty lambdas are passed by position, so what they mean depends on the
     * parameter order of RegionalSettingsScreen; reordering that signature would change what this
     * renders.
     */
    internal val `lambda_1`: @Composable () -> Unit = {
        RegionalSettingsScreen(
            languageShortName = "Please select",
            countryShortName = "Please select",
            false,
            true,
            true,
            object : TranslationProvider {
                override val bundledLanguages: Array<String> = arrayOf()

                override fun getFormatsForValue(value: String): List<String> {
                    return emptyList()
                }

                // No key is ever reported as present, yet the lookups below still return the key
                // itself.
                override fun containsKey(tridionKey: String): Boolean {
                    return false
                }

                override fun getEnglishValueForTridionKey(tridionKey: String): String {
                    return tridionKey
                }

                override fun getFormattedValue(value: String, vararg valuesToReplace: String): String {
                    return value
                }

                override fun getFormattedValueForTridionKey(tridionKey: String, vararg valuesToReplace: String): String {
                    return tridionKey
                }

                // A null key yields an empty string rather than null.
                override fun getValueForTridionKey(tridionKey: String?): String {
                    return tridionKey.orEmpty()
                }

                override fun invalidateMemoryCache() {
                }
            },
            {},
            {},
            {},
            {},
            {},
            rememberSnackBarShakeAnimation()
        )
    }
}
