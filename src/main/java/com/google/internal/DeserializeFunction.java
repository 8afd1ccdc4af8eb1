package com.google.internal;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the arguments for one MovieCategoryContent.show call. Every invoke re-renders with the
 * same values.
 */
public final class DeserializeFunction implements Function2 {

    public final int targetShadowSize;
    public final int elevation;
    public final com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel model;
    public final MovieCategoryState allowance;
    public final MovieCategoryCallbacks brandAnnotations;

    @Override
    public final Object invoke(Object target, Object size) {
        MovieCategoryState totalAllowance = DeserializeFunction.this.allowance;
        MovieCategoryCallbacks fareBrandAnnotations = DeserializeFunction.this.brandAnnotations;

        UiComposer composer = (UiComposer) target;
        // The state and the callbacks must be non-null before rendering.
        Intrinsics.checkNotNullParameter(totalAllowance, "");
        Intrinsics.checkNotNullParameter(fareBrandAnnotations, "");
        // Forces the lowest bit of targetShadowSize before updating; for example, 6 becomes
        // update(7).
        MovieCategoryContent.show(totalAllowance, fareBrandAnnotations, model, composer, RecomposeScopeImplKt.updateChangedFlags(targetShadowSize | 1), elevation);

        // The result of show is not used; callers get the unit value.
        return Unit.INSTANCE;
    }

    public DeserializeFunction(MovieCategoryState totalAllowance, MovieCategoryCallbacks fareBrandAnnotations, com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel movieCategoryViewModel, int targetShadowSize, int elevation) {
        this.allowance = totalAllowance;
        this.brandAnnotations = fareBrandAnnotations;
        this.model = movieCategoryViewModel;
        this.targetShadowSize = targetShadowSize;
        this.elevation = elevation;
    }
}
