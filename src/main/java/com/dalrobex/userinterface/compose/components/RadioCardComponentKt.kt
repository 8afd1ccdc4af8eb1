/*
 * Sets the JVM class name for this file's functions and holds an IDE preview that draws one radio
 * card inside the app theme.
 */
@file:JvmName("RadioCardComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.RadioCardComponentModel

@Preview
@Suppress("ktlint:standard:package-name")
@Composable
private fun PreviewRadioCardComponent() {
    EmiratesTheme {
        // Takes the first RadioCard entry from the data source, so first() throws if it has none;
        // the empty callback ignores every selection.
        RadioCardComponent(
            model =
                TDSProvider
                    .getDataSource<RadioCardComponentModel>(ComponentType.RadioCard, RadioCardComponentModel::class.java)
                    .data
                    .first(),
            onClick = {},
        ).Render()
    }
}
