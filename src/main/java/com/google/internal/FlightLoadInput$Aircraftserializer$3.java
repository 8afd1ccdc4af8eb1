/*
 * Zero-argument callback that writes the captured item into the captured selection state and
 * returns Unit; FlightLoadInput$Aircraftserializer builds one per row and passes it to the
 * modifier builder.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.SortablePropertyComponentModel;

public final class FlightLoadInput$Aircraftserializer$3 implements Function0 {
    final SortablePropertyComponentModel item;
    final MutableState selection;

    @Override
    public final Object invoke() {
        this.selection.setValue(this.item);
        return Unit.INSTANCE;
    }

    public FlightLoadInput$Aircraftserializer$3(SortablePropertyComponentModel item, MutableState selection) {
        this.item = item;
        this.selection = selection;
    }
}
