package com.google.internal

internal class ChauffeurMapSearchIcon : TwoArgFunction<ComposerHandle, Int,
        UnitValue> {
    override fun invoke(composer: ComposerHandle, changed: Int): UnitValue {
        if ((changed and 11) != 2 || !composer.isSkipping()) {
            // The painter comes from a drawable resource, so renaming ic_search breaks this
            // reference at build time.
            val painter = ImageResources.painter(R.drawable.ic_search, composer, 0)
            // The tint uses the theme's icon colour, read through the composer each time the body
            // runs.
            ImageComponents.image(painter, "Search", null, null, null, 0.0f,
                TintFilter.Companion.tint(ColorRoles.iconTint(AppTheme.colors(composer),
                    composer)), composer, 56, 60)
        }
        else {
            composer.skipToGroupEnd()
        }
        return UnitValue
    }

    companion object {
        @JvmField
        public val INSTANCE: TwoArgFunction<ComposerHandle, Int, UnitValue> =
            ChauffeurMapSearchIcon()
    }
}
