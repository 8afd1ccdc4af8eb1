/*
 * Function2 that captures a name, a NavigationFactory, three Function1 callbacks, two Function0
 * callbacks and an int of flags, and replays them into NavigationContent.content. invoke casts its
 * first argument to RenderContext and ignores the second. Every captured reference is null-checked
 * only when invoke runs, so a null given to the constructor surfaces as an exception on first use,
 * not at construction.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda that renders {@link NavigationContent#content} with the captured arguments.
 */
public final class NavigationArgs implements Function2 {
    public final String name;
    public final NavigationFactory factory;
    public final Function1 allowance;
    public final Function1 getAllowance;
    public final Function1 setAllowance;
    public final Function0 brandAnnotations;
    public final Function0 brandAnnotationsSecond;
    public final int flags;

    public NavigationArgs(String str, NavigationFactory factory, Function1 allowance,
            Function1 getAllowance, Function1 setAllowance, Function0 brandAnnotations,
            Function0 brandAnnotationsSecond, int i) {
        this.name = str;
        this.factory = factory;
        this.allowance = allowance;
        this.getAllowance = getAllowance;
        this.setAllowance = setAllowance;
        this.brandAnnotations = brandAnnotations;
        this.brandAnnotationsSecond = brandAnnotationsSecond;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = name;
        NavigationFactory factory = this.factory;
        Function1 allowance = this.allowance;
        Function1 getAllowance = this.getAllowance;
        Function1 setAllowance = this.setAllowance;
        Function0 brandAnnotations = this.brandAnnotations;
        Function0 brandAnnotationsSecond = this.brandAnnotationsSecond;
        int i = flags;
        // The cast throws ClassCastException if the caller passes anything other than a
        // RenderContext.
        RenderContext context = (RenderContext) obj;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(factory, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        Intrinsics.checkNotNullParameter(getAllowance, "");
        Intrinsics.checkNotNullParameter(setAllowance, "");
        Intrinsics.checkNotNullParameter(brandAnnotations, "");
        Intrinsics.checkNotNullParameter(brandAnnotationsSecond, "");
        // Arguments go out in constructor order, then the context, then the flags with bit 1 set
        // and run through FlagUtils.updateFlags. Since several callbacks share a type, reordering
        // them here would silently swap their roles.
        NavigationContent.content(str, factory, allowance, getAllowance, setAllowance, brandAnnotations, brandAnnotationsSecond, context, FlagUtils.updateFlags(i | 1));
        return Unit.INSTANCE;
    }
}
