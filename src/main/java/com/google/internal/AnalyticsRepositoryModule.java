/*
 * A Compose restart lambda that captures a list, a one-argument callback and the caller's changed
 * flags, and re-runs getAvailableIDs.Aircraftserializer with them and the supplied Composer
 * whenever it is invoked, returning Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AnalyticsRepositoryModule implements Function2 {
    public final List getOrCreatePreDrawListener;
    public final Function1 workAroundOreoBug;
    public final int getElevation;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = this.getOrCreatePreDrawListener;
        Function1 block = this.workAroundOreoBug;
        int flags = this.getElevation;
        Composer remove1 = (Composer) obj;
        Integer flags2 = (Integer) obj2;
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(block, "");
        // ORing 1 into the saved flags before updateChangedFlags follows the pattern Compose uses
        // when a restart scope re-invokes a composable.
        getAvailableIDs.Aircraftserializer(list, block, remove1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public AnalyticsRepositoryModule(List list, Function1 block, int flags) {
        this.getOrCreatePreDrawListener = list;
        this.workAroundOreoBug = block;
        this.getElevation = flags;
    }
}
