package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResponseException implements Action {
    public final Action action;

    /**
     * Runs the wrapped action and returns the shared INSTANCE. A null action fails the check
     * first.
     */
    @Override
    public final Object invoke() {
        Action action = this.action;
        Intrinsics.checkNotNull(action, "");
        action.invoke();
        return Unit.INSTANCE;
    }

    public FailedResponseException(Action action) {
        this.action = action;
    }
}
