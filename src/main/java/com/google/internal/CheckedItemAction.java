/*
 * Kotlin zero-argument function that, when invoked, calls the stored onChecked function with true
 * and returns Unit.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedItemAction implements Function0 {
    public final Function1 onChecked;

    public CheckedItemAction(Function1 onChecked) {
        this.onChecked = onChecked;
    }

    @Override
    public final Object invoke() {
        Function1 onChecked = this.onChecked;
        // Throws a null-check exception before the call if onChecked was null.
        Intrinsics.checkNotNullParameter(onChecked, "");
        onChecked.invoke(true);
        return Unit.INSTANCE;
    }
}
