/*
 * Function2 that replays a Modifier, a Function2 target and two int values into
 * NavigationScreens.homeScreen, using the first invoke argument as the RenderContext.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

/**
 * Composable lambda that renders {@link NavigationScreens#homeScreen} with the captured arguments.
 */
public final class NavigationArgsHome implements Function2 {
    public final Modifier modifier;
    public final Function2 target;
    public final int primaryFlags;
    public final int secondaryFlags;

    public NavigationArgsHome(Modifier modifier, Function2 target, int i, int i2) {
        this.modifier = modifier;
        this.target = target;
        this.primaryFlags = i;
        this.secondaryFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Function2 target = this.target;
        int i = primaryFlags;
        int i2 = secondaryFlags;
        RenderContext context = (RenderContext) obj;
        // Only target is null-checked; modifier is forwarded without any check.
        Intrinsics.checkNotNullParameter(target, "");
        // Only primaryFlags goes through i | 1 and FlagUtils.updateFlags; secondaryFlags reaches
        // homeScreen unchanged.
        NavigationScreens.homeScreen(modifier, target, context, FlagUtils.updateFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
