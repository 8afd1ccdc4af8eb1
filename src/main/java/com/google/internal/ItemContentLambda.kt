/*
 * Supplies the content for one list index. ItemContentLambda picks a row call based on the subtype
 * of items[index], then lets CountryProfile.getDescriptor decide whether a trailing element
 * follows. HomeItemContent does the same for HomeItem entries, passing them a remembered wrapper
 * around onExpand. Both classes fold their scope and index change checks into a mask of dirty
 * bits. They skip the whole item when neither value changed, the caller set bit 0x80, and the
 * composer is skipping.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import kotlin.jvm.internal.Lambda

/**
 * items is indexed for the row itself, and itemsInlined goes to CountryProfile.getDescriptor for
 * the neighbour check. onAction reaches only childSerializers_2 rows.
 */
class ItemContentLambda(
    private val items: List<*>,
    private val onAction: Function1<registerDevice, Unit>,
    private val itemsInlined: List<PlaylistViewModel.Aircraft.childSerializers.Aircraft_2>
) : Lambda<Unit>(4),
    Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> {
    override fun invoke(
        stub: IContentDiscoveryCallbackStub,
        index: Int,
        composer: Composer,
        changed: Int
    ): Unit {
        // Bits 1 to 3 record the stub check (4 if changed, 2 if the same), and bits 4 to 6 record
        // the index check (32 if changed, 16 if the same). Each pair is filled only when the
        // caller left 6 or 0x30 clear.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(stub)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Work is skipped only when 0x02, 0x10 and 0x80 are set, bit 0 is clear, and
        // getSkipping() is true. For example, 0x92 qualifies but 0xA2 (index flag 32)
        // does not.
        if (dirty and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws ClassCastException when items[index] is not an Aircraft_2. Each
            // subtype below then gets its own replace group key inside this outer group.
            val item = items[index] as PlaylistViewModel.Aircraft.childSerializers.Aircraft_2
            composer.startReplaceGroup(1774014439)
            if (item is PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.Aircraftserializer) {
                composer.startReplaceGroup(1774089861)
                CountryProfile.Aircraft(
                    item,
                    composer,
                    0
                )
                // defaults 1 makes getDescriptor(Long) use its default color, so its skipping
                // depends on composer.skipping alone.
                CountryProfile.getDescriptor(
                    0L,
                    composer,
                    0,
                    1
                )
                composer.endReplaceGroup()
            } else if (item is PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.getDescriptor) {
                composer.startReplaceGroup(-81313018)
                RegisterDeviceRequestModelCompanion.childSerializers(
                    item,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                // Any other subtype opens and closes an empty group with its own key, then throws
                // NoWhenBranchMatchedException.
                if (item !is PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2) {
                    composer.startReplaceGroup(-81321101)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-81310052)
                GlobalNavigationActivity.childSerializers(
                    item,
                    onAction,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            // Moves the index bits down into the low slot for getDescriptor. Dirty 0x22 gives
            // ((0x22 and 0x7E) shr 3) and 0xE = 4, and or 0x40 then gives 0x44. Dirty 0x12 gives
            // 0x42. The stub bits 2 and 4 are shifted out.
            CountryProfile.getDescriptor(
                index,
                itemsInlined,
                composer,
                (dirty and 0xE or (dirty and 0x70)).shr(3) and 0xE or 0x40
            )
            composer.endReplaceGroup()
        }
        return Unit
    }

    class HomeItemContent(
        private val items: List<Any?>,
        private val onDeeplink: Function1<Any?, Any?>,
        private val onExpand: Function1<in HomeItem, Unit>
    ) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
        /**
         * Casts the generic arguments and forwards them to the typed invoke, returning Unit.
         */
        override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
            invoke(
                scopeArg as IContentDiscoveryCallbackStub,
                (indexArg as Number).toInt(),
                composerArg as Composer,
                (changedArg as Number).toInt()
            )
            return Unit
        }

        fun invoke(
            itemScope: IContentDiscoveryCallbackStub,
            index: Int,
            composer: Composer,
            changed: Int
        ) {
            val update = if (changed and 6 == 0) {
                (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
            } else {
                changed
            }
            // With changed 0x80 and neither itemScope nor index changed, update is 0x82 and mask
            // is 0x92, which matches 0x92 under 0x93 and so skips when composer.skipping is true.
            // With changed 0, the mask is 0x12, and the item always runs.
            val mask = if (changed and 0x30 == 0) {
                update or if (composer.changed(index)) 0x20 else 0x10
            } else {
                update
            }
            // Nothing changed for this item: skip its recomposition
            if (mask and 0x93 == 0x92 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val item = items[index] as HomeItem
            composer.startReplaceGroup(-251780918)
            val arg = onDeeplink
            // The two startReplaceGroup calls are matched by the two endReplaceGroup
            // calls below, so keep them paired.
            composer.startReplaceGroup(-1947783623)
            // changed(onExpand) runs before rememberedValue() on every pass, so both keep their
            // slots in the same order. On the first pass, rememberedValue() returns Composer.Empty
            // and the wrapper is created.
            val invalid = composer.changed(onExpand)
            var invoke = composer.rememberedValue()
            // Reuse the remembered callback unless onExpand changed
            if (invalid || invoke == Composer.Empty) {
                invoke = ItemCallbackWrapper(onExpand)
                composer.updateRememberedValue(invoke)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            RefreshedHomeViewModel_HiltModulesBindsModule.Aircraft(
                item,
                arg,
                invoke as Function1<HomeItem, Unit>,
                composer,
                8
            )
            composer.endReplaceGroup()
        }
    }
}
