/*
 * Zero-argument callback that runs a stored one-argument action with the MainThreadScheduler.Tick
 * singleton and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadAction implements Function0 {
    public final Function1 action;

    public MainThreadAction(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.action;
        // Fails fast if the action passed to the constructor was null.
        Intrinsics.checkNotNullParameter(function1, "");
        function1.invoke(MainThreadScheduler.Tick.INSTANCE);
        return Unit.INSTANCE;
    }
}
