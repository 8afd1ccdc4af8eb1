/*
 * Per-row modifier factory: given the incoming Modifier and Composer, it remembers one
 * getExactMatch object for the row and passes it to sendDisableCatalogRequest.getDescriptor,
 * together with a $3 callback bound to the same item and selection. It returns the resulting
 * Modifier. FlightLoadInput wraps it in a ComposedModifier, so invoke runs with the composer of
 * that row.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import unnamed.SortablePropertyComponentModel;

public final class FlightLoadInput$Aircraftserializer implements Function3 {
    final SortablePropertyComponentModel item;
    final MutableState selection;

    public FlightLoadInput$Aircraftserializer(SortablePropertyComponentModel item, MutableState selection) {
        this.item = item;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        Number changed = (Number) changedArg;
        Intrinsics.checkNotNullParameter(modifier, "");
        composer.startReplaceGroup(-230576139);
        composer.startReplaceGroup(-229119411);
        Object interactionSource = composer.rememberedValue();
        // getEmpty() is returned only while this slot has never been written, so the
        // getFrequentFlierTier object is built on first composition and the same one is handed to
        // getDescriptor on every later pass.
        if (interactionSource == Composer.Companion.getEmpty()) {
            interactionSource = (getExactMatch) new getFrequentFlierTier();
            composer.updateRememberedValue(interactionSource);
        }
        getExactMatch source = (getExactMatch) interactionSource;
        composer.endReplaceGroup();
        // Clicking the row marks this item as the selected one
        Modifier clickableModifier = sendDisableCatalogRequest.getDescriptor(modifier, source, null, false, null,
                (Function0) new FlightLoadInput$Aircraftserializer$3(this.item, this.selection), 28);
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
