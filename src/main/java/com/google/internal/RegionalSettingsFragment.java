/*
 * Wraps any non-null value in a CacheableResponse with true as the second argument and no
 * Throwable; a null value fails the check.
 */
package com.google.internal;

import com.dalrobex.network.support.dataprovider.CacheableResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegionalSettingsFragment implements Function1 {
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "");
        return new CacheableResponse<>(value, true, null, false);
    }
}
