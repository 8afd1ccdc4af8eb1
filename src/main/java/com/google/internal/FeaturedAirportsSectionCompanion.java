/*
 * Function1 that only null-checks its getRefId argument. It then calls
 * VerticalLayoutComponentModelserializer on the captured setRepeatMode with the value from
 * removeItemAtIndex.Aircraft's setActionBarVisibilityCallback, and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedAirportsSectionCompanion implements Function1 {
    public final setRepeatMode mode;

    public FeaturedAirportsSectionCompanion(setRepeatMode mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        setRepeatMode setRepeatMode = this.mode;
        // A non-getRefId argument fails this cast with ClassCastException before the null checks
        // run.
        getRefId refId = (getRefId) obj;
        Intrinsics.checkNotNullParameter(setRepeatMode, "");
        Intrinsics.checkNotNullParameter(refId, "");
        removeItemAtIndex.Aircraft aircraft = removeItemAtIndex.Aircraft;
        setRepeatMode.VerticalLayoutComponentModelserializer(aircraft.setActionBarVisibilityCallback());
        return Unit.INSTANCE;
    }
}
