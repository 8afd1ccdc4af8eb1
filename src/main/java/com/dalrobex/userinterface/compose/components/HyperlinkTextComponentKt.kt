/*
 * IDE preview of HyperlinkTextComponent inside the app theme, using a sample link as both the
 * title and the NavigateTo target; onClick is a no-op, so tapping the preview does nothing.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.Behaviour
import unnamed.HyperlinkTextComponentModel
import unnamed.Style

@Preview()
@Composable
private fun PreviewHyperlinkTextComponent() {
    EmiratesTheme {
        HyperlinkTextComponent(hyperlinkTextComponentModel = HyperlinkTextComponentModel("1", Style("textComponent"), HyperlinkTextComponentModel.HyperlinkTextContentResponse("https://link.example"), Behaviour.NavigateTo("https://link.example")), {}).Render()
    }
}
