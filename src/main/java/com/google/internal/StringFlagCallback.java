/*
 * Adapts a two-argument callback so it receives a String and an unboxed boolean, and always
 * returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StringFlagCallback implements Function2 {
    public final Function2 delegate;

    public StringFlagCallback(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Function2 delegate = this.delegate;
        String s = (String)first;
        // A null second argument fails on unboxing, and arguments of the wrong type fail on the
        // casts.
        boolean flag = (Boolean)second;
        Intrinsics.checkNotNull(delegate, "");
        Intrinsics.checkNotNull(s, "");
        delegate.invoke(s, flag);
        return Unit.INSTANCE;
    }
}
