/*
 * Function2 that, given a Composer as its first argument, calls verifyFileStats.Aircraft with the
 * captured colors, text and flags, then returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProcMapInfoFileInfo implements Function2 {
    public final Function1 $colors;
    public final int $flags;
    public final JsonReaderToken $text;

    public ProcMapInfoFileInfo(Function1 colors, JsonReaderToken text, int flags) {
        this.$colors = colors;
        this.$text = text;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Intrinsics.checkNotNullParameter(this.$colors, "");
        Intrinsics.checkNotNullParameter(this.$text, "");
        // Bit 0 of flags is forced on before updateChangedFlags, so flags 2 becomes 3.
        verifyFileStats.Aircraft(this.$colors, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
