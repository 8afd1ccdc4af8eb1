/*
 * Draws the search icon from the ic_search drawable with the description "Search", tinted by a
 * filter built from the theme's icon tint colour.
 */
package com.google.internal

import androidx.compose.runtime.Composer

internal class ChauffeurMapSearchIcon : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skips only on a masked value of exactly 2 with skipping allowed.
        if ((changed and 11) != 2 || !composer.skipping) {
            val painter = ImageResources.painter(R.drawable.ic_search, composer, 0)
            ImageComponents.image(painter, "Search", null, null, null, 0.0f,
                TintFilter.Companion.tint(ColorRoles.iconTint(AppTheme.colors(composer),
                    composer)), composer, 56, 60)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapSearchIcon()
    }
}
