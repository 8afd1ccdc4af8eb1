/*
 * Gives the same result as RegionalSettingsFragmentspecialinlinedviewModelsdefault3: a non-null
 * value goes into a CacheableResponse with false, null, false, and null throws.
 */
package com.google.internal;

import com.dalrobex.network.support.dataprovider.CacheableResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegionalSettingsViewModel implements Function1 {
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "");
        return new CacheableResponse<>(value, false, null, false);
    }
}
