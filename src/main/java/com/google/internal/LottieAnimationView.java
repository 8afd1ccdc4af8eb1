/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LottieAnimationView implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
