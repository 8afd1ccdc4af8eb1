package com.google.internal

internal class ChauffeurMapScopedContent : ThreeArgFunction<ContentScope, ComposerHandle, Int,
        UnitValue> {
    override fun invoke(scope: ContentScope, composer: ComposerHandle, changed: Int): UnitValue {
        // This content draws nothing; it only skips when nothing changed.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }

        return UnitValue
    }

    companion object {
        @JvmField
        public val INSTANCE: ThreeArgFunction<ContentScope, ComposerHandle, Int, UnitValue> =
            ChauffeurMapScopedContent()
    }
}
