package com.google.internal

internal class ChauffeurMapScopedContent : ThreeArgFunction<ContentScope, ComposerHandle, Int,
        Unit> {
    override fun invoke(scope: ContentScope, composer: ComposerHandle, changed: Int): Unit {
        // This content draws nothing; it only skips when nothing changed.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: ThreeArgFunction<ContentScope, ComposerHandle, Int, Unit> =
            ChauffeurMapScopedContent()
    }
}
