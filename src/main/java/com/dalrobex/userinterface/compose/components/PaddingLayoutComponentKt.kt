/*
 * Maps a model Style to a background colour for padded layouts.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.regulationTextBackgroundGrey
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Style

const val GREY_BACKGROUND: String = "background.grey"

/**
 * Only an id exactly equal to "background.grey" selects the theme's grey. A null style or any
 * other id gives Color.Unspecified.
 */
@Composable
internal fun applyBackgroundColor(style: Style?): Color {
    val backgroundColor = if (style?.id == GREY_BACKGROUND) {
        MaterialTheme.colors.regulationTextBackgroundGrey
    } else {
        Color.Unspecified
    }
    return backgroundColor
}

@Previews
@Composable
fun PreviewPaddingLayoutComponent() {
    EmiratesTheme {

    }
}
