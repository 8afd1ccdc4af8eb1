package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault3 implements Function1 {
    /**
     * Wraps the value with false and no error, as RegionalSettingsViewModel does.
     */
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "");
        return new setCustomTabColorizer<>(value, false, null, null, 12, null);
    }
}
