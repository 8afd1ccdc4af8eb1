package com.google.internal;

public final class NonNullStringCheck implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        // A non-string argument fails the cast with ClassCastException before the null check runs.
        NullChecks.checkNotNull((String) obj, "");
        return VoidResult.INSTANCE;
    }
}
