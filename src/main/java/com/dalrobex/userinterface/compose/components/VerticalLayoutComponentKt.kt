/*
 * Builds a design-time preview of VerticalLayoutComponent, fed with one heading model followed by
 * three button models, each written as an anonymous object. None of the buttons is given a
 * behaviour, and the layout is rendered directly inside the theme block.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.ActivationLayoutComponentModel
import unnamed.ButtonComponentModel

/**
 * showBackground draws the preview on a plain background instead of a transparent one.
 */
@Preview(name = "Vertical Layout Component", showBackground = true)
@Composable
private fun Preview_VerticalLayoutComponent() {
    // Wrapping the call in the theme block supplies the theme to everything Render composes.
    EmiratesTheme {
        VerticalLayoutComponent(
            listOf(
                object : ActivationLayoutComponentModel {
                    override val title = "Where are you flying today?"
                    override val alignment = Alignment.Start
                    override val verticalSpacing: Int = 5
                },
                object : ButtonComponentModel {
                    override val text = "Go on a flight"
                    override val behaviour = null
                },
                object : ButtonComponentModel {
                    override val text = "See my trips"
                    override val behaviour = null
                },
                object : ButtonComponentModel {
                    override val text = "I have an existing booking"
                    override val behaviour = null
                }
            ),
            5
        ).Render()
    }
}
