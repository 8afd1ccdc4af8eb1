package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toggle for the header row. It has the same flip logic as the icon's toggle and writes to the
 * same expanded state.
 */
public final class FeaturedFareTitle$childSerializers$5 implements Function0 {
    final getMessageLimits $isExpanded;

    public FeaturedFareTitle$childSerializers$5(getMessageLimits getmessagelimits) {
        this.$isExpanded = getmessagelimits;
    }

    @Override
    public final Object invoke() {
        getMessageLimits getmessagelimits = this.$isExpanded;
        getmessagelimits.setValue(Boolean.valueOf(!((Boolean) ((SeatControllerRemoteMediaQueueSeatControllListener) getmessagelimits).getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
