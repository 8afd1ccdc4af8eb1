/*
 * Holds the inputs of a MovieDetailsScreen call so that invoking it with a Composer calls
 * MovieDetailsScreen again with the same action, view model and ints. The four fields are set once
 * by the constructor and only read in invoke.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

public final class AppConstantSTAFF_SEAT_STATUS implements Function2 {
    public final Function0 interpolateBounds;
    public final MovieDetailsViewModel isDefaultIsRtl;
    public final int isTextDirectionHeuristicsIsRtl;
    public final int getTextPaintExpanded;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 action = this.interpolateBounds;
        MovieDetailsViewModel movieDetailsViewModel = this.isDefaultIsRtl;
        int flags = this.isTextDirectionHeuristicsIsRtl;
        int count = this.getTextPaintExpanded;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // Only the action is null-checked; the view model goes through as stored.
        Intrinsics.checkNotNullParameter(action, "");
        // flags | 1 sets bit 0 before updateChangedFlags, e.g. 4 becomes 5, while count is passed
        // as given.
        com.dalrobex.ice.ui.movies.details.compose.MovieDetailsScreenKt.MovieDetailsScreen(action, movieDetailsViewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), count);
        return Unit.INSTANCE;
    }

    public AppConstantSTAFF_SEAT_STATUS(Function0 action, MovieDetailsViewModel movieDetailsViewModel,
            int flags, int count) {
        this.interpolateBounds = action;
        this.isDefaultIsRtl = movieDetailsViewModel;
        this.isTextDirectionHeuristicsIsRtl = flags;
        this.getTextPaintExpanded = count;
    }
}
