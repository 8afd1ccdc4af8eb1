/*
 * A three-argument content for callers that supply a ContentScope, which the body never reads.
 */
package com.google.internal

import androidx.compose.runtime.Composer

internal class ChauffeurMapScopedContent : ThreeArgFunction<ContentScope, Composer, Int,
        Unit> {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int): Unit {
        // This content draws nothing; it only skips when nothing changed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: ThreeArgFunction<ContentScope, Composer, Int, Unit> =
            ChauffeurMapScopedContent()
    }
}
