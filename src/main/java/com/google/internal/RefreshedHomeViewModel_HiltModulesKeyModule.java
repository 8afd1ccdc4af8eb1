/*
 * Turns a NavController into a one-argument function: each invoke navigates on the same controller
 * to the String route it receives, then returns Unit.INSTANCE.
 */
package com.google.internal;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshedHomeViewModel_HiltModulesKeyModule implements Function1 {
    public final NavController sizes;

    public RefreshedHomeViewModel_HiltModulesKeyModule(NavController sizesProvider) {
        this.sizes = sizesProvider;
    }

    /**
     * The value must be a String, or the cast throws.
     */
    public final Object invoke(Object value) {
        this.sizes.navigate((String) value);
        return Unit.INSTANCE;
    }
}
