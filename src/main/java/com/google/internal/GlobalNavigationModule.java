/*
 * Adapts a one-argument callback to Function1: it casts the argument to String, forwards it to the
 * captured reportText function, and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalNavigationModule implements Function1 {
    public final Function1 $reportText;

    public GlobalNavigationModule(Function1 reportText) {
        this.$reportText = reportText;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a String fails here with a ClassCastException before the
        // callback is reached.
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(this.$reportText, "");
        Intrinsics.checkNotNullParameter(text, "");
        this.$reportText.invoke(text);
        return Unit.INSTANCE;
    }
}
