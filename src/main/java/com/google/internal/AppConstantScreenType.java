/*
 * A no-argument callback that asks the MovieDetailsViewModel given at construction to send its
 * screen name on every invoke, then returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

public final class AppConstantScreenType implements Function0 {
    public final MovieDetailsViewModel getCollapsedTextRightBound;

    @Override
    public final Object invoke() {
        this.getCollapsedTextRightBound.sendScreenName();
        return Unit.INSTANCE;
    }

    public AppConstantScreenType(MovieDetailsViewModel movieDetailsViewModel) {
        this.getCollapsedTextRightBound = movieDetailsViewModel;
    }
}
