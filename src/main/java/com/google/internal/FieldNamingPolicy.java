/*
 * Adapts a Function1 into a no-argument callback. Each invoke passes the single shared
 * JsonEncodingException.getDescriptor instance to the stored function and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldNamingPolicy implements Function0 {
    public final Function1 getDividerThickness;

    @Override
    public final Object invoke() {
        // Throws before the call if the stored function is null.
        Intrinsics.checkNotNullParameter(getDividerThickness, "");
        getDividerThickness.invoke(JsonEncodingException.getDescriptor.INSTANCE);
        return Unit.INSTANCE;
    }

    public FieldNamingPolicy(Function1 callback) {
        this.getDividerThickness = callback;
    }
}
