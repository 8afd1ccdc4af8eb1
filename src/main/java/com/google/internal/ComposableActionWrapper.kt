package com.google.internal

/**
 * Runs action, discards its result and returns AuxillaryFeatureGermanRailCompanion.INSTANCE.
 */
class ComposableActionWrapper(private val action: getFareBrandannotations<*>) : getFareBrandannotations<Any?> {
    override fun invoke(): Any? {
        action.invoke()
        return AuxillaryFeatureGermanRailCompanion.INSTANCE
    }
}
