/*
 * A two-argument callback that ignores its Integer argument. It passes its three captured objects,
 * the DrawScope argument and a flag value to Transitions.animate. The values are fixed at
 * construction and read again on every call.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Calls {@link Transitions#animate} with the captured arguments.
 */
public final class NewActivityContextModule implements Function2 {
    /**
     * Its lowest bit is set before conversion, so 0 becomes 1 and an odd value is unchanged.
     */
    public final int $$changed;
    public final SingleArgInvoker $data;
    public final ContentState $diffedOnChildCompose;
    public final NoArgInvoker $reusedNewCompose;

    public NewActivityContextModule(
            ContentState diffedOnChildCompose,
            NoArgInvoker reusedNewCompose, SingleArgInvoker data, int $changed) {
        this.$diffedOnChildCompose = diffedOnChildCompose;
        this.$reusedNewCompose = reusedNewCompose;
        this.$data = data;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentState diffedOnChildCompose = this.$diffedOnChildCompose;
        NoArgInvoker reusedNewCompose = this.$reusedNewCompose;
        SingleArgInvoker data = this.$data;
        int $changed = this.$$changed;
        DrawScope scope = (DrawScope) obj;
        Integer i = (Integer) obj2;
        // Each captured object is checked in turn. The first null one throws NullPointerException,
        // and animate is then never called.
        kotlin.jvm.internal.Intrinsics.checkNotNull(diffedOnChildCompose, "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(reusedNewCompose, "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(data, "");
        Transitions.animate(diffedOnChildCompose, reusedNewCompose, data, scope, BitMasks.toValue($changed | 1));
        return Unit.INSTANCE;
    }
}
