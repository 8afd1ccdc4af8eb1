/*
 * A one-argument callback that casts its argument to String and throws if it is null. It has no
 * other effect.
 */
package com.google.internal;

import kotlin.Unit;

public final class NewBaseActivity implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(name, "");
        return Unit.INSTANCE;
    }

}
