/*
 * Adapts a one-argument callback into a no-argument function. Invoking it calls the stored
 * Function1 with the shared getMainThreadScheduler.Aircraftserializer.INSTANCE value and returns
 * Unit, discarding whatever the callback returned. The callback is final and fixed at
 * construction, so every invoke passes that same value to the same callback.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AirportMapCreator implements Function0 {
    public final Function1 lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper;

    public AirportMapCreator(final Function1 lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper) {
        this.lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper = lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper;
    }

    @Override
    public final Object invoke() {
        this.lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper.invoke(getMainThreadScheduler.Aircraftserializer.INSTANCE);
        return Unit.INSTANCE;
    }
}
