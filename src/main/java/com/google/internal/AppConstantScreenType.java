package com.google.internal;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

public final class AppConstantScreenType implements getFareBrandannotations {
    public final MovieDetailsViewModel getCollapsedTextRightBound;

    @Override
    public final Object invoke() {
        // Every invocation reports the screen name again. The view model is fixed at construction.
        this.getCollapsedTextRightBound.sendScreenName();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public AppConstantScreenType(MovieDetailsViewModel movieDetailsViewModel) {
        this.getCollapsedTextRightBound = movieDetailsViewModel;
    }
}
