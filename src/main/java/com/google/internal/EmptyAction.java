package com.google.internal;

/**
 * No-op callback that returns the unit result.
 */
public final class EmptyAction implements NoArgFunction {
    @Override
    public final Object invoke() {
        return UnitResult.INSTANCE;
    }
}
