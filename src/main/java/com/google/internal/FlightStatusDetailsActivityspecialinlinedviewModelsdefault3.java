/*
 * Keeps an enabled flag, a title, a one-argument function, a second string and a count, and on
 * invoke forwards them with the given composer to onOfflineStatusChanged.getDescriptor, returning
 * that call's result.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlightStatusDetailsActivityspecialinlinedviewModelsdefault3 implements Function2 {
    public final String cellFunction;
    public final Function1 TablesTransformedTable1;
    public final int TablesTransformedTable3;
    public final String TablesTransformedTable;
    public final boolean TablesImmutableCell;

    /**
     * invoke reads the fields back in the constructor's argument order, so enabled, title,
     * allowance, cellFunction and count reach the call in this order.
     */
    public FlightStatusDetailsActivityspecialinlinedviewModelsdefault3(boolean enabled, String title, Function1 allowance, String cellFunction, int count) {
        this.TablesImmutableCell = enabled;
        this.TablesTransformedTable = title;
        this.TablesTransformedTable1 = allowance;
        this.cellFunction = cellFunction;
        this.TablesTransformedTable3 = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean enabled = this.TablesImmutableCell;
        String title = this.TablesTransformedTable;
        Function1 allowance = this.TablesTransformedTable1;
        String cellFunction = this.cellFunction;
        int count = this.TablesTransformedTable3;
        // The composer must be a Composer. The changed argument is ignored, and count is passed
        // through without change.
        Composer currentComposer = (Composer) composer;
        // No stored value is null-checked before the call.
        return onOfflineStatusChanged.getDescriptor(enabled, title, allowance, cellFunction, count, currentComposer);
    }
}
