/*
 * Adapts a stored zero-argument function: invoking this one null-checks the function, calls it
 * once, discards its result and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NestfgetpaxFirstAndLastNames1 implements Function0 {
    public final Function0 clearStoreForTest;

    public NestfgetpaxFirstAndLastNames1(Function0 callback) {
        this.clearStoreForTest = callback;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.clearStoreForTest, "");
        this.clearStoreForTest.invoke();
        return Unit.INSTANCE;
    }
}
