/*
 * Wraps a no-argument action: each invoke runs it and returns Unit. The null check happens at call
 * time, not at construction.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiPassengerControllerListener implements Function0
{
    public final Function0 hasModifier;
    
    public MultiPassengerControllerListener(final Function0 action) {
        this.hasModifier = action;
    }
    
    @Override
    public final Object invoke() {
        final Function0 action = this.hasModifier;
        Intrinsics.checkNotNullParameter(action, "");
        action.invoke();
        return Unit.INSTANCE;
    }
}
