/*
 * Holds the arguments of one composable call so that invoking it with a Composer repeats that call
 * through verifyFileStats.Aircraftserializer, in the shape of a Compose restart lambda.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JsonParseException implements Function2 {
    public final JsonReaderToken token;
    public final Function1 totalAllowance;
    public final int changedFlags;

    public JsonParseException(JsonReaderToken token, Function1 totalAllowance, int changedFlags) {
        this.token = token;
        this.totalAllowance = totalAllowance;
        this.changedFlags = changedFlags;
    }

    // Runs the composable again with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read; bit 0 is ORed into the stored flags before
        // updateChangedFlags, and Unit is always returned.
        verifyFileStats.Aircraftserializer(this.token, this.totalAllowance, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
