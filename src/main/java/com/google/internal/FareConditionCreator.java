/*
 * A one-argument function that only casts its argument to String and rejects null, then returns
 * Unit; it has no other effect.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FareConditionCreator implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((String) obj, "");
        return Unit.INSTANCE;
    }
}
