/*
 * Function2 that captures a family name, a NavigationFactory.Loader, a Function0 fallback
 * provider, a Function1 and flags. On invoke it forwards them, with the RenderContext from its
 * first argument, to NavigationScreens.skywardsScreen.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda that renders {@link NavigationScreens#skywardsScreen} with the captured arguments.
 */
public final class NavigationArgsSkywards implements Function2 {
    public final String familyName;
    public final NavigationFactory.Loader loader;
    public final Function0 fallbackProvider;
    public final Function1 fontAsync;
    public final int fontFlags;

    public NavigationArgsSkywards(String str, NavigationFactory.Loader loader, Function0 fallbackProvider, Function1 fontAsync, int i) {
        this.familyName = str;
        this.loader = loader;
        this.fallbackProvider = fallbackProvider;
        this.fontAsync = fontAsync;
        this.fontFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = familyName;
        NavigationFactory.Loader loader = this.loader;
        Function0 fallbackProvider = this.fallbackProvider;
        Function1 fontAsync = this.fontAsync;
        int i = fontFlags;
        RenderContext context = (RenderContext) obj;
        // All four captured references are null-checked at invoke time rather than in the
        // constructor, so a null given at construction throws only when the lambda first runs.
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(loader, "");
        Intrinsics.checkNotNullParameter(fallbackProvider, "");
        Intrinsics.checkNotNullParameter(fontAsync, "");
        // The flags are ORed with 1 and passed through FlagUtils.updateFlags; the second invoke
        // argument is never read.
        NavigationScreens.skywardsScreen(str, loader, fallbackProvider, fontAsync, context, FlagUtils.updateFlags(i | 1));
        return Unit.INSTANCE;
    }
}
