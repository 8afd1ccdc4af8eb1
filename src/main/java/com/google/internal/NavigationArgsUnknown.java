/*
 * Function2 that holds only flags. When invoked with a RenderContext as first argument, it calls
 * NavigationScreens.unknownScreen with those flags ORed with 1 and run through
 * FlagUtils.updateFlags.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders {@link NavigationScreens#unknownScreen}.
 */
public final class NavigationArgsUnknown implements Function2 {
    public final int flags;

    public NavigationArgsUnknown(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = flags;
        RenderContext context = (RenderContext) obj;
        NavigationScreens.unknownScreen(context, FlagUtils.updateFlags(i | 1));
        return Unit.INSTANCE;
    }
}
