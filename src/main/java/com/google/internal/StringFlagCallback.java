package com.google.internal;

public final class StringFlagCallback implements TwoArgFunction {
    public final TwoArgFunction delegate;

    public StringFlagCallback(TwoArgFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TwoArgFunction delegate = this.delegate;
        // A non-String first argument throws ClassCastException.
        String s = (String)first;
        // Unboxing throws if the second argument is null or not a Boolean.
        boolean flag = (Boolean)second;
        NullChecks.checkNotNull(delegate, "");
        NullChecks.checkNotNull(s, "");
        delegate.invoke(s, flag);
        // Any result from the delegate is discarded.
        return UnitResult.INSTANCE;
    }
}
