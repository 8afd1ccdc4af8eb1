package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toggle for the arrow icon. Each invoke flips the shared expanded flag, collapsing if open and
 * expanding if closed.
 */
public final class FeaturedFareTitle$Aircraftserializer$4 implements Function0 {
    final getMessageLimits $isExpanded;

    public FeaturedFareTitle$Aircraftserializer$4(getMessageLimits getmessagelimits) {
        this.$isExpanded = getmessagelimits;
    }

    @Override
    public final Object invoke() {
        getMessageLimits getmessagelimits = this.$isExpanded;
        getmessagelimits.setValue(Boolean.valueOf(!((Boolean) ((SeatControllerRemoteMediaQueueSeatControllListener) getmessagelimits).getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
