/*
 * Declares a public preview that renders an empty EmiratesTheme and is excluded from screenshot
 * tests.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

@IgnoreScreenshotTest(reason = "Render problem")
@Composable
fun PreviewFareOptionDetailsComponent() {
    EmiratesTheme {
    }
}
