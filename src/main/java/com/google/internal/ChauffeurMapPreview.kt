package com.google.internal

internal class ChauffeurMapPreview : TwoArgFunction<ComposerHandle, Int,
        UnitValue> {
    override fun invoke(composer: ComposerHandle, changed: Int): UnitValue {
        // 0xb is 11, the same mask as the sibling contents. Both changed = 2 and changed = 6 give
        // 2, so either may skip.
        if ((changed and 0xb) != 2 || !composer.isSkipping()) {
            ChauffeurMapComponents.mapPreview(composer)
        }
        else {
            composer.skipToGroupEnd()
        }
        return UnitValue
    }

    companion object {
        @JvmField
        public val INSTANCE: TwoArgFunction<ComposerHandle, Int, UnitValue> =
            ChauffeurMapPreview()
    }
}
