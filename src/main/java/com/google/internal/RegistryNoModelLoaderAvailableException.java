package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps another block so the caller always receives Unit.INSTANCE,
 * whatever block.invoke() returns.
 */
public final class RegistryNoModelLoaderAvailableException implements Function0 {
    public final Function0 block;

    public RegistryNoModelLoaderAvailableException(Function0 block) {
        this.block = block;
    }

    public final Object invoke() {
        Function0 block = this.block;
        Intrinsics.checkNotNullParameter(block, "");
        block.invoke();
        return Unit.INSTANCE;
    }
}
