package com.google.internal;

/**
 * Composable lambda that renders {@link NavigationScreens#bookFlightScreen} with the captured arguments.
 */
public final class NavigationArgsBookFlight implements TwoArgFunction {
    public final String name;
    public final OneArgFunction firstAllowance;
    public final OneArgFunction allowance;
    public final int flags;

    public NavigationArgsBookFlight(String str, OneArgFunction firstAllowance, OneArgFunction allowance, int i) {
        this.name = str;
        this.firstAllowance = firstAllowance;
        this.allowance = allowance;
        this.flags = i;
    }

    /**
     * The second argument is ignored; the first must be a RenderContext or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = name;
        OneArgFunction firstAllowance = this.firstAllowance;
        OneArgFunction allowance = this.allowance;
        int i = flags;
        RenderContext context = (RenderContext) obj;
        Checks.checkArgument(str, "");
        Checks.checkArgument(firstAllowance, "");
        Checks.checkArgument(allowance, "");
        // Bit 0 is always set on the captured flags before they are updated and passed on.
        NavigationScreens.bookFlightScreen(str, firstAllowance, allowance, context, FlagUtils.updateFlags(i | 1));
        return UnitValue.INSTANCE;
    }
}
