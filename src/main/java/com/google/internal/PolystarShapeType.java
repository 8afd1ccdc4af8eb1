/*
 * Wraps a Function0 so that invoking it runs the stored action once, discards the action's result
 * and returns Unit; a null action fails the null check.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PolystarShapeType implements Function0 {
    public final Function0 action;

    public PolystarShapeType(Function0 action) {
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
