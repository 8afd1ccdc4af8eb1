/*
 * Declares a preview composable that shows only the theme wrapper around empty content.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable

import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Previews
@Composable
fun previewTabsComponent() {
    EmiratesTheme {
    }
}
