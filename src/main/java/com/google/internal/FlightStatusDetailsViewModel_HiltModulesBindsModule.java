/*
 * Keeps a list, a one-argument function and an int, and on invoke passes them with the given
 * composer to onOfflineStatusChanged.Aircraftserializer, returning its result.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FlightStatusDetailsViewModel_HiltModulesBindsModule implements Function2 {
    public final List postOrderTraversal;
    public final Function1 postOrderIterator;
    public final int using;

    public FlightStatusDetailsViewModel_HiltModulesBindsModule(List items, Function1 limit, int size) {
        this.postOrderTraversal = items;
        this.postOrderIterator = limit;
        this.using = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        List items = this.postOrderTraversal;
        Function1 limit = this.postOrderIterator;
        int size = this.using;
        // The first argument must be a Composer or the cast throws; the second is ignored, and
        // nothing is null-checked.
        Composer currentComposer = (Composer) composer;
        return onOfflineStatusChanged.Aircraftserializer(items, limit, size, currentComposer);
    }
}
