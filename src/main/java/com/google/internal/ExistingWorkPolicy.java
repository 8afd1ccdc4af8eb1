package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing and always returns Unit.INSTANCE.
 */
public final class ExistingWorkPolicy implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
