/*
 * Maps a footer Style id to the background colour and shadow elevation that
 * FloatingFooterComponent applies.
 */
@file:JvmName("FloatingFooterComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Style

internal val FooterShadowColor = Color(0x0B5C5C5C)

@Composable
internal fun createBackgroundColor(style: Style?): Color {
    // Only exact ids match, so a null style or any unknown id gives Color.Unspecified.
    return when (style?.id) {
        "footer.background.white.shadow" ->{MaterialTheme.colors.surface}
        "footer.background.grey" ->{Color.LightGray}
        null ->{
            Color.Unspecified
        }

        else ->{Color.Unspecified}
    }
}
internal fun getShadowSize(style: Style?): Int {
    // Any id containing "shadow" gives 1. For example, "footer.background.white.shadow" gives 1,
    // while "footer.background.grey" and a null style give 0.
    return   style?.id?.contains("shadow")?.let { if (it) 1 else 0 } ?: 0
}
@Preview
@Composable
private fun Preview_FooterComponent() {
    EmiratesTheme { }
}
