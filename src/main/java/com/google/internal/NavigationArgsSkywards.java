package com.google.internal;

/**
 * Composable lambda that renders {@link NavigationScreens#skywardsScreen} with the captured arguments.
 */
public final class NavigationArgsSkywards implements TwoArgFunction {
    public final String familyName;
    public final NavigationFactory.Loader loader;
    public final NoArgFunction fallbackProvider;
    public final OneArgFunction fontAsync;
    public final int fontFlags;

    public NavigationArgsSkywards(String str, NavigationFactory.Loader loader, NoArgFunction fallbackProvider, OneArgFunction fontAsync, int i) {
        this.familyName = str;
        this.loader = loader;
        this.fallbackProvider = fallbackProvider;
        this.fontAsync = fontAsync;
        this.fontFlags = i;
    }

    /**
     * The second argument is ignored; the first must be a RenderContext or the cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = familyName;
        NavigationFactory.Loader loader = this.loader;
        NoArgFunction fallbackProvider = this.fallbackProvider;
        OneArgFunction fontAsync = this.fontAsync;
        int i = fontFlags;
        RenderContext context = (RenderContext) obj;
        // The four captured references are checked in constructor order before the screen renders.
        Checks.checkArgument(str, "");
        Checks.checkArgument(loader, "");
        Checks.checkArgument(fallbackProvider, "");
        Checks.checkArgument(fontAsync, "");
        // Bit 0 is always set on the captured font flags before they are updated and passed on.
        NavigationScreens.skywardsScreen(str, loader, fallbackProvider, fontAsync, context, FlagUtils.updateFlags(i | 1));
        return UnitValue.INSTANCE;
    }
}
