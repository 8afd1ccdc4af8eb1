package com.google.internal;

public final class EmptyAction implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Does nothing and always returns the shared VoidResult.INSTANCE.
        return VoidResult.INSTANCE;
    }
}
