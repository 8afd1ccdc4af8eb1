/*
 * Function1 that only null-checks its getRefId argument. It then calls
 * VerticalLayoutComponentModelserializer on the captured setRepeatMode with the current value of
 * removeItemAtIndex.Aircraft's setActionBarVisibilityCallback, and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedFare implements Function1 {
    public final setRepeatMode mode;

    public FeaturedFare(setRepeatMode mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        setRepeatMode setRepeatMode = this.mode;
        getRefId refId = (getRefId) obj;
        Intrinsics.checkNotNullParameter(setRepeatMode, "");
        Intrinsics.checkNotNullParameter(refId, "");
        // The static field and the callback value are read on every call, not captured at
        // construction.
        removeItemAtIndex.Aircraft aircraft = removeItemAtIndex.Aircraft;
        setRepeatMode.VerticalLayoutComponentModelserializer(aircraft.setActionBarVisibilityCallback());
        return Unit.INSTANCE;
    }
}
