/*
 * Wraps a no-argument action: invoking it checks the action is non-null, runs it once and returns
 * Unit, discarding the action's own result.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExperiencesListItemAction1 implements Function0 {
    public final Function0 action;

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        Intrinsics.checkNotNull(action, "");
        action.invoke();
        return Unit.INSTANCE;
    }

    public ExperiencesListItemAction1(Function0 action) {
        this.action = action;
    }
}
