/*
 * IDE previews of HorizontalLayoutComponent, each inside the app theme with one highlighted text
 * child and a no-op onClick. The first uses START_ALIGN, which keeps the default look. The second
 * uses START_ALIGN_WITH_YELLOW_BACKGROUND to show the padded, rounded yellow surface with black
 * text.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.HorizontalLayoutComponentModel
import unnamed.Style

@Preview(showBackground = true)
@Composable
private fun Preview_HorizontalLayoutComponent() {
    EmiratesTheme {
        HorizontalLayoutComponent(HorizontalLayoutComponentModel(id = "1",
                components = listOf(TextComponentModel(id = "", content = TextContentResponse("Merhaba"), style = Styles.HIGHLIGHT)),
                alignment = Alignment.CenterHorizontally,
                style = Style(id = START_ALIGN)),
                onClick = {}).Render()
    }
}

/**
 * Without showBackground, this preview shows only what the component's own Surface paints.
 */
@Preview()
@Composable
private fun Preview_HorizontalLayoutComponentWithBackground() {
    EmiratesTheme {
        HorizontalLayoutComponent(HorizontalLayoutComponentModel(id = "1",
                components = listOf(TextComponentModel(id = "", content = TextContentResponse("Regulation text"), style = Styles.HIGHLIGHT)),
                alignment = Alignment.Start,
                style = Style(id = START_ALIGN_WITH_YELLOW_BACKGROUND)),
                onClick = {}).Render()
    }
}
