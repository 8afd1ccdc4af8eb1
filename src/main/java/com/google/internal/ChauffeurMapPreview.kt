package com.google.internal

internal class ChauffeurMapPreview : Function2<ComposerHandle, Int,
        Unit> {
    override fun invoke(composer: ComposerHandle, changed: Int): Unit {
        // 0xb is 11, the same mask as the sibling contents. Both changed = 2 and changed = 6 give
        // 2, so either may skip.
        if ((changed and 0xb) != 2 || !composer.isSkipping()) {
            ChauffeurMapComponents.mapPreview(composer)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<ComposerHandle, Int, Unit> =
            ChauffeurMapPreview()
    }
}
