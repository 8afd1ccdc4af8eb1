/*
 * Function that casts its argument to String, throws if it is null, and otherwise returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NonNullStringCheck implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((String) obj, "");
        return Unit.INSTANCE;
    }
}
