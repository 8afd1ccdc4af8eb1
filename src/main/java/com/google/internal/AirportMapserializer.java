/*
 * Captures a callback, an item and an int of change flags so that getCode.getDescriptor can be
 * called again later with a Composer supplied at call time. This matches the shape of a Compose
 * restart lambda. AirportUIModel holds the same three kinds of value and forwards to the same
 * method.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AirportMapserializer implements Function2 {
    public final Function1 setSearchBar;
    public final com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.getDescriptor.Aircraft lambdagetRootViewAnimator2comgoogleandroidmaterialsearchSearchViewAnimationHelper;
    /**
     * Flags from the call that created this object; they are reused on every invoke and never
     * recomputed.
     */
    public final int SearchViewAnimationHelperExternalSyntheticLambda0;

    public AirportMapserializer(final Function1 setSearchBar, final com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.getDescriptor.Aircraft lambdagetRootViewAnimator2comgoogleandroidmaterialsearchSearchViewAnimationHelper, final int searchViewAnimationHelperExternalSyntheticLambda0) {
        this.setSearchBar = setSearchBar;
        this.lambdagetRootViewAnimator2comgoogleandroidmaterialsearchSearchViewAnimationHelper = lambdagetRootViewAnimator2comgoogleandroidmaterialsearchSearchViewAnimationHelper;
        this.SearchViewAnimationHelperExternalSyntheticLambda0 = searchViewAnimationHelperExternalSyntheticLambda0;
    }

    /**
     * The second argument is ignored and the first must be a Composer, or the cast throws
     * ClassCastException. The stored flags get their lowest bit set before being passed on, e.g. 6
     * becomes 7 while 7 stays 7.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every invoke uses the callback and item captured at construction, so a rerun sees those
        // values and not any newer ones held elsewhere.
        getCode.getDescriptor(this.setSearchBar, this.lambdagetRootViewAnimator2comgoogleandroidmaterialsearchSearchViewAnimationHelper, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.SearchViewAnimationHelperExternalSyntheticLambda0 | 0x1));
        return Unit.INSTANCE;
    }
}
