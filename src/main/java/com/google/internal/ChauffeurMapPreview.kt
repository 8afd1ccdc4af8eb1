/*
 * Draws the map preview by delegating to ChauffeurMapComponents.mapPreview, passing nothing but
 * the composer.
 */
package com.google.internal

import androidx.compose.runtime.Composer

internal class ChauffeurMapPreview : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // 0xb is 11, so this is the same skip test the other contents use.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            ChauffeurMapComponents.mapPreview(composer)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapPreview()
    }
}
