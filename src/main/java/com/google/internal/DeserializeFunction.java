/*
 * A Compose recomposition callback holding the arguments of one MoviesCategoryScreen call. Each
 * invoke casts its first argument to a Composer and calls the screen again with the stored
 * callbacks, the view model and the two stored ints. The second invoke argument is ignored.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the arguments for one MoviesCategoryScreen call. Every invoke re-renders with the
 * same values.
 */
public final class DeserializeFunction implements Function2 {

    public final int targetShadowSize;
    public final int elevation;
    public final com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel model;
    public final Function1 allowance;
    public final Function0 brandAnnotations;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onNavigate = DeserializeFunction.this.allowance;
        Function0 onBack = DeserializeFunction.this.brandAnnotations;

        Composer composer = (Composer) composerArg;
        // Both stored callbacks are checked for null on every invoke, so a null passed to the
        // constructor only fails here and not at construction.
        Intrinsics.checkNotNullParameter(onNavigate, "");
        Intrinsics.checkNotNullParameter(onBack, "");
        // The first stored int gets its lowest bit set before going through updateChangedFlags,
        // and the second int is passed unchanged as the last argument.
        com.dalrobex.ice.ui.movies.category.composable.MoviesCategoryScreenKt.MoviesCategoryScreen(onNavigate, onBack, model, composer, RecomposeScopeImplKt.updateChangedFlags(targetShadowSize | 1), elevation);

        // The result of MoviesCategoryScreen is not used; callers get the unit value.
        return Unit.INSTANCE;
    }

    public DeserializeFunction(Function1 onNavigate, Function0 onBack, com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel movieCategoryViewModel, int targetShadowSize, int elevation) {
        this.allowance = onNavigate;
        this.brandAnnotations = onBack;
        this.model = movieCategoryViewModel;
        this.targetShadowSize = targetShadowSize;
        this.elevation = elevation;
    }
}
