/*
 * A no-argument function that does nothing and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault4 implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
