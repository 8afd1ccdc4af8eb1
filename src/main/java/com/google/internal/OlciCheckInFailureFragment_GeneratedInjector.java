/*
 * Wraps a Function0 so that calling it runs the held action and returns Unit, dropping whatever
 * the action returned.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OlciCheckInFailureFragment_GeneratedInjector implements Function0 {
    public final Function0 ThreadPriority;

    public OlciCheckInFailureFragment_GeneratedInjector(Function0 action) {
        this.ThreadPriority = action;
    }

    @Override
    public final Object invoke() {
        this.ThreadPriority.invoke();
        return Unit.INSTANCE;
    }
}
