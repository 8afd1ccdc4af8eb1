package com.google.internal

import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    private val items: List<Any?>,
    private val onDeeplink: setTotalAllowance<Any?, Any?>,
    private val onExpand: setTotalAllowance<in HomeItem, AuxillaryFeatureGermanRailCompanion>
) : Lambda<Any?>(4), setSubTitle<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Unboxes the four arguments; a mistyped argument throws ClassCastException before any work is
     * done.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        invoke(
            scopeArg as IContentDiscoveryCallbackStub,
            (indexArg as Number).toInt(),
            composerArg as remove,
            (changedArg as Number).toInt()
        )
        return AuxillaryFeatureGermanRailCompanion.INSTANCE
    }

    fun invoke(
        itemScope: IContentDiscoveryCallbackStub,
        index: Int,
        composer: remove,
        changed: Int
    ) {
        // When bits 0x6 of changed are unset, fill them from itemScope: 0x4 if the composer
        // reports it changed, 0x2 if not.
        val update = if (changed and 6 == 0) {
            (if (composer.DateComponentModel(itemScope)) 0x4 else 0x2) or changed
        } else {
            changed
        }
        val mask = if (changed and 0x30 == 0) {
            // Same for index in bits 0x30: 0x20 if changed, 0x10 if unchanged.
            update or if (composer.SkywardCardComponentContentserializer(index)) 0x20 else 0x10
        } else {
            update
        }
        // Nothing changed for this item: skip its recomposition
        if (mask and 0x93 == 0x92 && composer.getRccStateFromState()) {
            composer.sendShuffleMode()
            return
        }
        // Throws ClassCastException if the entry at index is not a HomeItem.
        val item = items[index] as HomeItem
        composer.SortSelectorComponentContent(-251780918)
        val arg = onDeeplink
        // The two SortSelectorComponentContent calls are matched by the two sendCaptioningEnabled
        // calls below, so keep them paired.
        composer.SortSelectorComponentContent(-1947783623)
        val invalid = composer.DateComponentModel(onExpand)
        var invoke = composer.sendState()
        // Reuse the remembered callback unless onExpand changed
        if (invalid || invoke == remove.childSerializers.MediaSessionCompatQueueItem()) {
            invoke = ItemCallbackWrapper(onExpand)
            composer.DateComponentModelCompanion(invoke)
        }
        composer.sendCaptioningEnabled()
        @Suppress("UNCHECKED_CAST")
        RefreshedHomeViewModel_HiltModulesBindsModule.Aircraft(
            item,
            arg,
            invoke as setTotalAllowance<HomeItem, AuxillaryFeatureGermanRailCompanion>,
            composer,
            8
        )
        composer.sendCaptioningEnabled()
    }
}
