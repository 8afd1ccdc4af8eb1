/*
 * Function2 that holds a name, two Function1 callbacks and flags. On invoke it passes them,
 * together with the first argument cast to RenderContext, to NavigationScreens.bookFlightScreen;
 * the second argument is unused.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda that renders {@link NavigationScreens#bookFlightScreen} with the captured arguments.
 */
public final class NavigationArgsBookFlight implements Function2 {
    public final String name;
    public final Function1 firstAllowance;
    public final Function1 allowance;
    public final int flags;

    public NavigationArgsBookFlight(String str, Function1 firstAllowance, Function1 allowance, int i) {
        this.name = str;
        this.firstAllowance = firstAllowance;
        this.allowance = allowance;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = name;
        Function1 firstAllowance = this.firstAllowance;
        Function1 allowance = this.allowance;
        int i = flags;
        RenderContext context = (RenderContext) obj;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(firstAllowance, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        // The two callbacks share a type, so their order must match bookFlightScreen's parameters.
        // The flags are ORed with 1 before FlagUtils.updateFlags, e.g. stored flags 6 become
        // updateFlags(7).
        NavigationScreens.bookFlightScreen(str, firstAllowance, allowance, context, FlagUtils.updateFlags(i | 1));
        return Unit.INSTANCE;
    }
}
