/*
 * Function2 that, given a Composer, re-invokes getTriggeredContentAuthorities.childSerializers
 * with the mode, executor, allowance and int flags it captured at construction, then returns Unit.
 * The Integer second argument is ignored, so every invocation replays the same captured arguments.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OverwritingInputMerger implements Function2 {
    public final getPairMode MaterialDynamicColorsExternalSyntheticLambda87;
    public final int MaterialDynamicColorsExternalSyntheticLambda94;
    public final Function1 MaterialDynamicColorsExternalSyntheticLambda91;
    public final getTaskExecutor MaterialDynamicColorsExternalSyntheticLambda90;

    public OverwritingInputMerger(getPairMode mode, getTaskExecutor executor, Function1 allowance, int i) {
        this.MaterialDynamicColorsExternalSyntheticLambda87 = mode;
        this.MaterialDynamicColorsExternalSyntheticLambda90 = executor;
        this.MaterialDynamicColorsExternalSyntheticLambda91 = allowance;
        this.MaterialDynamicColorsExternalSyntheticLambda94 = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        getPairMode mode = this.MaterialDynamicColorsExternalSyntheticLambda87;
        getTaskExecutor executor = this.MaterialDynamicColorsExternalSyntheticLambda90;
        Function1 allowance = this.MaterialDynamicColorsExternalSyntheticLambda91;
        int i = this.MaterialDynamicColorsExternalSyntheticLambda94;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // All three captured references must be non-null; a null fails here with the Intrinsics
        // exception before the call is made.
        Intrinsics.checkNotNullParameter(mode, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        // The lowest bit is forced on before the flags pass through updateChangedFlags: captured
        // flags 6 become 7, and flags 5 stay 5.
        getTriggeredContentAuthorities.childSerializers(mode, executor, allowance, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
