package com.google.internal

/**
 * Accepts Any? input; a non-HomeItem argument throws ClassCastException.
 */
class ItemCallbackWrapper(
    private val callback: setTotalAllowance<in HomeItem, AuxillaryFeatureGermanRailCompanion>
) : setTotalAllowance<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        callback.invoke(item as HomeItem)
        return AuxillaryFeatureGermanRailCompanion.INSTANCE
    }
}
