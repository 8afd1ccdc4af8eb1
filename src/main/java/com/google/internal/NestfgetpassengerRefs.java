/*
 * Restart block for NestfgetpaxFirstAndLastNames: when the runtime invokes it with a Composer, it
 * reruns that component's composable body using the flags saved from the first call.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NestfgetpassengerRefs implements Function2 {
    public final NestfgetpaxFirstAndLastNames newFileIOExecutor;
    public final int newFileExecutor;

    public NestfgetpassengerRefs(NestfgetpaxFirstAndLastNames owner, int changed) {
        this.newFileIOExecutor = owner;
        this.newFileExecutor = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NestfgetpassengerRefs nestfgetpassengerRefs = this;
        Composer composer = (Composer) obj;
        // Sets the lowest bit on the saved flags and lets updateChangedFlags rewrite them before
        // passing them on; the second argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(nestfgetpassengerRefs.newFileExecutor | 1);
        Intrinsics.checkNotNullParameter(nestfgetpassengerRefs.newFileIOExecutor, "");
        nestfgetpassengerRefs.newFileIOExecutor.BoldTextComponentContentCompanion(composer, changed);
        return Unit.INSTANCE;
    }
}
