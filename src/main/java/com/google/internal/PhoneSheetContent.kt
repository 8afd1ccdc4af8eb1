/*
 * Fills a sheet column with the options of the loaded state's sheet and wires item selection to
 * onItemSelected through a cached SelectionForwarder. The forwarder is kept in a replaceable
 * group. It is rebuilt only when the callback instance changes or nothing is remembered yet.
 */
package com.google.internal

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel

internal class PhoneSheetContent(
    private val state: ChauffeurDrivePhoneViewModel.UiState,
    private val onItemSelected: Function1<in Int, Unit>,
) : TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as SheetColumnScope
        val uiComposer = composer as UiComposer
        val flags = (changed as Number).toInt()
        // This lambda also receives a scope, so its skip test masks the flags with 0x51 and
        // compares them with 16. The two-argument bodies here use 0xb and 2 instead.
        if ((flags and 0x51) == 16 && uiComposer.isSkipping()) {
            uiComposer.skipToGroupEnd()
        } else {
            // The cast throws for any state other than Loaded.
            val sheet = (state as ChauffeurDrivePhoneViewModel.UiState.Loaded).sheet
            uiComposer.startReplaceableGroup(-1193376923)
            val callbackChanged = uiComposer.changed(onItemSelected)
            val selectionCallback = onItemSelected
            var rememberedSelection = uiComposer.rememberedValue()
            if (callbackChanged || rememberedSelection === UiComposer.Companion.emptyValue()) {
                rememberedSelection = SelectionForwarder(selectionCallback)
                uiComposer.updateRememberedValue(rememberedSelection)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = rememberedSelection as Function1<Int, Unit>
            uiComposer.endReplaceableGroup()
            SheetComposables.sheetOptions(sheet, onSelect, uiComposer, 0)
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun forwardSelection(callback: Function1<in Int, Unit>, index: Int): Unit {
            callback.invoke(index)
            return Unit
        }
    }
}
