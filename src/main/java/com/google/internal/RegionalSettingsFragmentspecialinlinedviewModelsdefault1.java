package com.google.internal;

import com.dalrobex.network.support.dataprovider.CacheableResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to validateVisaForm. The function's result must be a
 * CacheableResponse, or the cast throws.
 */
public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault1 implements validateVisaForm {
    public final Function1 function;

    public RegionalSettingsFragmentspecialinlinedviewModelsdefault1(Function1 function) {
        this.function = function;
    }

    public final Object apply(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(value, "");
        return (CacheableResponse) function.invoke(value);
    }
}
