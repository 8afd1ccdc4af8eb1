/*
 * Holds a dataLoadComplete source, a one-argument callback, a no-argument callback and an int, and
 * on invoke with a Composer passes them all to getEntries.deserialize again. The fields are set
 * only by the constructor.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppConstantTripOverviewOperation
        implements Function2 {
    public final dataLoadComplete isClose;
    public final Function1 setCollapsedTextBlend;
    public final Function0 measureTextWidth;
    public final int setExpandedTextBlend;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dataLoadComplete source = this.isClose;
        Function1 onSuccess = this.setCollapsedTextBlend;
        Function0 onComplete = this.measureTextWidth;
        int flags = this.setExpandedTextBlend;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // All three references are checked on each invoke, so a null given to the constructor only
        // fails here, before getEntries.deserialize runs.
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(onSuccess, "");
        Intrinsics.checkNotNullParameter(onComplete, "");
        // The int is ORed with 1 first, e.g. 6 becomes 7, while an odd value stays the same.
        getEntries.deserialize(source, onSuccess, onComplete, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public AppConstantTripOverviewOperation(dataLoadComplete source, Function1 onSuccess,
            Function0 onComplete, int flags) {
        this.isClose = source;
        this.setCollapsedTextBlend = onSuccess;
        this.measureTextWidth = onComplete;
        this.setExpandedTextBlend = flags;
    }
}
