/*
 * Builds a two-argument callback that re-runs OfferAnnotationsContent.show with the duration and
 * brand annotations and flags it was created with. Only the first argument, cast to Removal,
 * reaches show, and each call returns EmptyResult.INSTANCE.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchByNumberInvoker implements Function2 {
    public final OfferDurationAnnotations durationAnnotations;
    public final FareBrandAnnotations brandAnnotations;
    /**
     * Captured once at construction and only read in invoke, where it is ORed with 1 before
     * updateChangedFlags.
     */
    public final int flags;

    public SearchByNumberInvoker(OfferDurationAnnotations offerDurationAnnotations, FareBrandAnnotations fareBrandAnnotations, int i) {
        this.durationAnnotations = offerDurationAnnotations;
        this.brandAnnotations = fareBrandAnnotations;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; a first argument that is not a Removal throws
        // ClassCastException here.
        Removal removal = (Removal) obj;
        Intrinsics.checkNotNullParameter(this.durationAnnotations, "");
        Intrinsics.checkNotNullParameter(this.brandAnnotations, "");
        // Re-runs the content with the stored flags and the lowest bit set
        OfferAnnotationsContent.show(this.durationAnnotations, this.brandAnnotations, removal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return EmptyResult.INSTANCE;
    }
}
