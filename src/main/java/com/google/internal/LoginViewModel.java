/*
 * Runs the wrapped no-argument action each time it is invoked and returns Unit; a null action is
 * rejected at invoke time, not at construction.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel implements Function0 {
    public final Function0 action;

    public LoginViewModel(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "");
        action.invoke();
        return Unit.INSTANCE;
    }
}
