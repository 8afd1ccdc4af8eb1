/*
 * Appends a query parameter to a Uri.Builder only when its value is non-null, returning the
 * builder in both cases so calls can be chained.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class FlightLoadViewModel_HiltModulesKeyModule {
    public static final Uri.Builder ajo_(Uri.Builder builder, String key, String value) {
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(key, "");
        // A null value adds nothing, whereas a null builder or key throws above.
        if (value != null) {
            builder = builder.appendQueryParameter(key, value);
            Intrinsics.checkNotNullExpressionValue(builder, "");
        }
        return builder;
    }
}
