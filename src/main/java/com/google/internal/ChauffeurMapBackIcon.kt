/*
 * Draws the back-arrow icon with the description "Back", tinted with the theme's content colour
 * and given the modifier returned by MapModifiers.iconModifier.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

internal class ChauffeurMapBackIcon : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // 11 is binary 1011, so the mask keeps bits 0, 1 and 3; the call reuses its earlier output
        // only when the result is exactly 2 and composer.skipping is true.
        if ((changed and  11) != 2 || !composer.skipping) {
            val icon = BackIcons.arrowBack()
            val contentColor = AppTheme.colors(composer).contentColor()
            IconComponents.icon(
                icon,
                "Back",
                MapModifiers.iconModifier(Modifier),
                contentColor,
                composer,
                48,
                0
            )
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapBackIcon()
    }
}
