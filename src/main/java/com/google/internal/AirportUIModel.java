/*
 * Has the same shape as AirportMapserializer: it stores a callback, an item and change flags. Each
 * invoke calls getCode.getDescriptor with them and the Composer from its first argument, ignores
 * the second argument and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AirportUIModel implements Function2 {
    public final Function1 lambdastartShowAnimationExpand0comgoogleandroidmaterialsearchSearchViewAnimationHelper;
    public final com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.getDescriptor.Aircraft SearchViewAnimationHelperExternalSyntheticLambda2;
    public final int SearchViewAnimationHelperExternalSyntheticLambda1;

    /**
     * changed is kept as given; the forced lowest bit is added only when invoke runs.
     */
    public AirportUIModel(final Function1 lambdastartShowAnimationExpand0comgoogleandroidmaterialsearchSearchViewAnimationHelper, final com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.getDescriptor.Aircraft aircraft, final int changed) {
        this.lambdastartShowAnimationExpand0comgoogleandroidmaterialsearchSearchViewAnimationHelper = lambdastartShowAnimationExpand0comgoogleandroidmaterialsearchSearchViewAnimationHelper;
        this.SearchViewAnimationHelperExternalSyntheticLambda2 = aircraft;
        this.SearchViewAnimationHelperExternalSyntheticLambda1 = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // With changed 0 the forwarded flags start as 1 before updateChangedFlags, and with 8 they
        // start as 9.
        getCode.getDescriptor(this.lambdastartShowAnimationExpand0comgoogleandroidmaterialsearchSearchViewAnimationHelper, this.SearchViewAnimationHelperExternalSyntheticLambda2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.SearchViewAnimationHelperExternalSyntheticLambda1 | 0x1));
        return Unit.INSTANCE;
    }
}
