/*
 * When invoked, reads the held ValueSource as a StoredValue and passes its String value to
 * TextChecks.verify, then returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StoredTextCheck implements Function0 {
    public final ValueSource provider;

    public StoredTextCheck(ValueSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        ValueSource provider = this.provider;
        // A null provider throws here, before the cast.
        Intrinsics.checkNotNull(provider, "");
        TextChecks.verify((String) ((StoredValue) provider).getValue());
        return Unit.INSTANCE;
    }
}
