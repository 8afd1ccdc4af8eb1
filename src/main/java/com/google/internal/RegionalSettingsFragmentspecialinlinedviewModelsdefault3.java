/*
 * Wraps any non-null value in a CacheableResponse with both booleans false and no Throwable, the
 * same as RegionalSettingsViewModel.
 */
package com.google.internal;

import com.dalrobex.network.support.dataprovider.CacheableResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault3 implements Function1 {
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "");
        return new CacheableResponse<>(value, false, null, false);
    }
}
