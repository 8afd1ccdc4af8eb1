package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps another action. invoke() runs it, drops its result and returns INSTANCE.
 */
public final class MultiPassengerControllerListener implements Function0
{
    public final Function0 hasModifier;
    
    public MultiPassengerControllerListener(final Function0 hasModifier) {
        this.hasModifier = hasModifier;
    }
    
    @Override
    public final Object invoke() {
        final Function0 hasModifier = this.hasModifier;
        Intrinsics.checkNotNullParameter(hasModifier, "");
        hasModifier.invoke();
        return Unit.INSTANCE;
    }
}
