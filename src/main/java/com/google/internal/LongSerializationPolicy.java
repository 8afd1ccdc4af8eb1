/*
 * Restart lambda for a composable call. It stores a key, flags and mode, and when invoked with a
 * composer it runs verifyFileStats.childSerializers again with those values.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongSerializationPolicy implements Function2 {
    public final long key;
    public final int flags;
    public final int mode;

    public LongSerializationPolicy(long key, int flags, int mode) {
        this.key = key;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long key = this.key;
        int flags = this.flags;
        int mode = this.mode;
        Composer signature = (Composer) obj;
        Integer changed = (Integer) obj2;
        // ORs in bit 1 before updateChangedFlags, the usual Compose way to make the restarted call
        // recompose instead of skipping.
        verifyFileStats.childSerializers(key, signature, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
        return Unit.INSTANCE;
    }
}
