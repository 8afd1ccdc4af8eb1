/*
 * Wraps each non-null value in a CacheableResponse the way RegionalSettingsFragment does, but puts
 * the captured Throwable in the third slot.
 */
package com.google.internal;

import com.dalrobex.network.support.dataprovider.CacheableResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault2 implements Function1 {
    public final Throwable error;

    public RegionalSettingsFragmentspecialinlinedviewModelsdefault2(Throwable error) {
        this.error = error;
    }

    public final Object invoke(Object value) {
        Throwable error = this.error;
        // A null error is caught here, when invoke runs, not by the constructor.
        Intrinsics.checkNotNullParameter(error, "");
        Intrinsics.checkNotNullParameter(value, "");
        return new CacheableResponse<>(value, true, error, false);
    }
}
