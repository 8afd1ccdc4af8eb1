/*
 * A Function1 that receives an ICrewCartCallback and calls its getDescriptor with the list's size
 * as the count, null, a function built from the list, and a Function4 built from the list and the
 * allowance function. It stores nothing beyond the two constructor values and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SlidingPaneLayoutSavedState implements Function1 {
    public final List getExtraSmallSize;
    public final Function1 HeroCarouselStrategy;

    public SlidingPaneLayoutSavedState(List list, Function1 allowance) {
        this.getExtraSmallSize = list;
        this.HeroCarouselStrategy = allowance;
    }

    @Override
    public final Object invoke(Object obj) {
        ICrewCartCallback iCrewCartCallback = (ICrewCartCallback) obj;
        // Both stored values are checked on every invoke, so a null passed to the constructor only
        // fails here.
        Intrinsics.checkNotNullParameter(this.getExtraSmallSize, "");
        Intrinsics.checkNotNullParameter(this.HeroCarouselStrategy, "");
        Intrinsics.checkNotNullParameter(iCrewCartCallback, "");
        List list = this.getExtraSmallSize;
        Function1 allowance = this.HeroCarouselStrategy;
        // Both builders capture the same list, so the size passed as the count matches the list
        // they read.
        iCrewCartCallback.getDescriptor(list.size(), null, (Function1) new setShadowResourceRight$2(list), (Function4) setRemoteControllerId.Aircraftserializer(-1091073711, true, new setShadowResourceRight$3(list, allowance)));
        return Unit.INSTANCE;
    }
}
