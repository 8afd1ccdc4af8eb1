/*
 * Declares a private preview that wraps empty content in EmiratesTheme, so it renders nothing
 * visible.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Preview
@Composable
private fun Preview_SkywardsComponent() {
    EmiratesTheme {

    }
}
