/*
 * Function2 that calls getMultiplier.Aircraft with the captured onComplete, brandAnnotations and
 * colors values and the captured flags whenever it is invoked with a Composer. The second argument
 * is ignored and Unit is always returned.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Priority implements Function2 {
    public final Function0 $brandAnnotations;
    public final Function1 $colors;
    public final int $flags;
    public final dataLoadComplete $onComplete;

    public Priority(dataLoadComplete onComplete, Function0 brandAnnotations, Function1 colors, int flags) {
        this.$onComplete = onComplete;
        this.$brandAnnotations = brandAnnotations;
        this.$colors = colors;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        dataLoadComplete onComplete = this.$onComplete;
        Function0 brandAnnotations = this.$brandAnnotations;
        Function1 colors = this.$colors;
        int flags = this.$flags;
        Intrinsics.checkNotNullParameter(onComplete, "");
        Intrinsics.checkNotNullParameter(brandAnnotations, "");
        Intrinsics.checkNotNullParameter(colors, "");
        // Bit 0 of flags is set before the value goes through updateChangedFlags, so flags 4 is
        // passed on as updateChangedFlags(5).
        getMultiplier.Aircraft(onComplete, brandAnnotations, colors, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
