/*
 * A no-argument callback that runs its captured block and always returns Unit. Any result the
 * block produces is dropped.
 */
package com.google.internal;

import kotlin.Unit;

/**
 * Runs the wrapped block.
 */
public final class NetworkType implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $block;

    public NetworkType(kotlin.jvm.functions.Function0 block) {
        this.$block = block;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 block = this.$block;
        // A null block throws NullPointerException here instead of being skipped quietly.
        kotlin.jvm.internal.Intrinsics.checkNotNull(block, "");
        block.invoke();
        return Unit.INSTANCE;
    }
}
