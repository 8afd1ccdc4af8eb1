/*
 * Adapts clearKind to a one-argument function: invoke casts its argument to String, forwards it,
 * and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Languages implements Function1 {
    public final Function1 clearKind;

    public Languages(Function1 clearKind) {
        this.clearKind = clearKind;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails here with ClassCastException; a null one passes the cast but
        // fails the null check that follows.
        String text = (String) value;
        Intrinsics.checkNotNullParameter(this.clearKind, "");
        Intrinsics.checkNotNullParameter(text, "");
        this.clearKind.invoke(text);
        return Unit.INSTANCE;
    }
}
