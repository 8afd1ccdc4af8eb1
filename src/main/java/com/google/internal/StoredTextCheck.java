package com.google.internal;

public final class StoredTextCheck implements NullaryFunction {
    public final ValueSource provider;

    public StoredTextCheck(ValueSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        ValueSource provider = this.provider;
        NullChecks.checkNotNull(provider, "");
        // The provider must be a StoredValue holding a String, or one of the casts throws
        // ClassCastException.
        TextChecks.verify((String) ((StoredValue) provider).getValue());
        return VoidResult.INSTANCE;
    }
}
