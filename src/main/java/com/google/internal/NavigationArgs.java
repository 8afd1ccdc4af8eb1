package com.google.internal;

/**
 * Composable lambda that renders {@link NavigationContent#content} with the captured arguments.
 */
public final class NavigationArgs implements TwoArgFunction {
    public final String name;
    public final NavigationFactory factory;
    public final OneArgFunction allowance;
    public final OneArgFunction getAllowance;
    public final OneArgFunction setAllowance;
    public final NoArgFunction brandAnnotations;
    public final NoArgFunction brandAnnotationsSecond;
    public final int flags;

    /**
     * The seven references and the flags are captured once here and reused unchanged on every
     * invocation.
     */
    public NavigationArgs(String str, NavigationFactory factory, OneArgFunction allowance,
            OneArgFunction getAllowance, OneArgFunction setAllowance, NoArgFunction brandAnnotations,
            NoArgFunction brandAnnotationsSecond, int i) {
        this.name = str;
        this.factory = factory;
        this.allowance = allowance;
        this.getAllowance = getAllowance;
        this.setAllowance = setAllowance;
        this.brandAnnotations = brandAnnotations;
        this.brandAnnotationsSecond = brandAnnotationsSecond;
        this.flags = i;
    }

    /**
     * Only the first argument is used, as the render context; the second is ignored. The call
     * always returns the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = name;
        NavigationFactory factory = this.factory;
        OneArgFunction allowance = this.allowance;
        OneArgFunction getAllowance = this.getAllowance;
        OneArgFunction setAllowance = this.setAllowance;
        NoArgFunction brandAnnotations = this.brandAnnotations;
        NoArgFunction brandAnnotationsSecond = this.brandAnnotationsSecond;
        int i = flags;
        RenderContext context = (RenderContext) obj;
        Checks.checkArgument(str, "");
        Checks.checkArgument(factory, "");
        Checks.checkArgument(allowance, "");
        Checks.checkArgument(getAllowance, "");
        Checks.checkArgument(setAllowance, "");
        Checks.checkArgument(brandAnnotations, "");
        Checks.checkArgument(brandAnnotationsSecond, "");
        // Bit 0 is always set on the captured flags before FlagUtils.updateFlags, so the callee
        // sees it whatever value the constructor got. The seven references are passed on in
        // constructor order.
        NavigationContent.content(str, factory, allowance, getAllowance, setAllowance, brandAnnotations, brandAnnotationsSecond, context, FlagUtils.updateFlags(i | 1));
        return UnitValue.INSTANCE;
    }
}
