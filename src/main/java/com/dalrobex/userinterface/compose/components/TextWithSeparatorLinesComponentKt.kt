/*
 * Renders the separator component with a fixed "Check-In Now" title inside EmiratesTheme for the
 * Compose preview pane. The two previews build the same model and differ only in their function
 * name.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.TextComponentContent
import unnamed.TextWithSeparatorLinesComponentModel

@Preview
@Composable
private fun PreviewTextWithSeparatorLinesComponent() {
    EmiratesTheme {
        TextWithSeparatorLinesComponent(TextWithSeparatorLinesComponentModel(
            content = TextComponentContent("Check-In Now")
        )).Render()
    }
}

@Preview
@Composable
private fun PreviewTextWithSeparatorLinesComponentDark() {
    EmiratesTheme {
        TextWithSeparatorLinesComponent(TextWithSeparatorLinesComponentModel(
            content = TextComponentContent("Check-In Now")
        )).Render()
    }
}
