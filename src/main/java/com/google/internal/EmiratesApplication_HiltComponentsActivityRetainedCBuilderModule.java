package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped callback and discards its result. It always returns
 * Unit.INSTANCE instead.
 */
public final class EmiratesApplication_HiltComponentsActivityRetainedCBuilderModule implements Function0 {
    public final Function0 delegate;

    public EmiratesApplication_HiltComponentsActivityRetainedCBuilderModule(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }
}
