/*
 * Adapts a Kotlin no-argument function into another Function0; invoke throws if the wrapped action
 * is null, otherwise runs it once and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResponseException implements Function0 {
    public final Function0 action;

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        Intrinsics.checkNotNull(action, "");
        action.invoke();
        return Unit.INSTANCE;
    }

    public FailedResponseException(Function0 action) {
        this.action = action;
    }
}
