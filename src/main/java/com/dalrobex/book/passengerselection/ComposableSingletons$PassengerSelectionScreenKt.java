/*
 * Holds one composable lambda that wraps the divider function. It is created once when the class
 * initializes and is returned by the getter, so callers share it instead of building a new lambda.
 */
package com.dalrobex.book.passengerselection;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$PassengerSelectionScreenKt {

    public static final ComposableSingletons$PassengerSelectionScreenKt INSTANCE = new ComposableSingletons$PassengerSelectionScreenKt();
    /**
     * Static and set once, so every call to the getter returns this same instance.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-571057186, false, ComposableSingletons$PassengerSelectionScreenKt$1.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$book_productionRelease() {
        return lambda_1;
    }
}
