package com.google.internal;

import kotlin.Unit;

/**
 * Runs the wrapped block.
 */
public final class NetworkType implements NoArgInvoker {
    public final NoArgInvoker $block;

    public NetworkType(NoArgInvoker block) {
        this.$block = block;
    }

    @Override
    public final Object invoke() {
        NoArgInvoker block = this.$block;
        // A null block fails here. The block's result is discarded and Unit is always returned.
        kotlin.jvm.internal.Intrinsics.checkNotNull(block, "");
        block.invoke();
        return Unit.INSTANCE;
    }
}
