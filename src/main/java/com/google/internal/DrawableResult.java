/*
 * Value result for a loaded drawable. The constructor passes null to the LoadResult constructor
 * and stores the three fields. equals and hashCode compare by value, so results with equal
 * drawables, the same cached flag and the same data source are equal.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

/**
 * Result holding a drawable, a flag and the data source it came from.
 */
public final class DrawableResult extends LoadResult {

    public final Drawable drawable;
    public final boolean cached;
    public final DataSource dataSource;

    public DrawableResult(Drawable drawable, boolean cached,
                          DataSource dataSource) {
        super(null);
        this.drawable = drawable;
        this.cached = cached;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) obj;
        // The drawable is compared with Intrinsics.areEqual, which accepts nulls, while dataSource
        // is compared by reference with ==.
        return Intrinsics.areEqual(this.drawable, drawableResult.drawable) && this.cached == drawableResult.cached && this.dataSource == drawableResult.dataSource;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. Unlike equals, it calls hashCode
        // directly on drawable and dataSource, so both must be non-null here.
        return (((this.drawable.hashCode() * 31) + Boolean.hashCode(this.cached)) * 31) + this.dataSource.hashCode();
    }
}
