/*
 * Keeps a key, a value and an int, and on invoke passes them with the given composer to
 * onOfflineStatusChanged.Aircraft.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FlightStatusDetailsActivityspecialinlinedviewModelsdefault2 implements Function2 {
    public final int Tables1;
    public final String unmodifiableWrapper;
    public final String unmodifiableRowSortedTable;

    public FlightStatusDetailsActivityspecialinlinedviewModelsdefault2(String key, String value, int index) {
        this.unmodifiableWrapper = key;
        this.unmodifiableRowSortedTable = value;
        this.Tables1 = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String key = this.unmodifiableWrapper;
        String value = this.unmodifiableRowSortedTable;
        int index = this.Tables1;
        // The first argument must be a Composer; the second is ignored.
        Composer currentComposer = (Composer) composer;
        // The result of the call is returned unchanged.
        return onOfflineStatusChanged.Aircraft(key, value, index, currentComposer);
    }
}
