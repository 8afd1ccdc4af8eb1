/*
 * Adapts a Function0 of any result type so that its value is discarded and Unit is returned.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the wrapped action and drops its result, always returning
 * Unit.INSTANCE instead.
 */
public final class GlobalNavigationViewModel_HiltModulesKeyModule implements Function0 {
    public final Function0 getGrowFraction;

    public GlobalNavigationViewModel_HiltModulesKeyModule(Function0 action) {
        this.getGrowFraction = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.getGrowFraction;
        // The null check runs on each invoke rather than in the constructor, so a null action
        // fails only when the wrapper is called.
        Intrinsics.checkNotNullParameter(action, "");
        action.invoke();
        return Unit.INSTANCE;
    }
}
