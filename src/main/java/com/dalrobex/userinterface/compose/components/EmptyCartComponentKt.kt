/*
 * Declares a private preview that puts nothing inside EmiratesTheme and is excluded from
 * screenshot tests.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

@Composable
@IgnoreScreenshotTest(reason = "Render problem")
private fun Preview_EmptyCartComponent() {
    EmiratesTheme {
    }
}
