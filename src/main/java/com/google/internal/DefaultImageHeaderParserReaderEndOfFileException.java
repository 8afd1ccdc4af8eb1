package com.google.internal;

import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;

public final class DefaultImageHeaderParserReaderEndOfFileException implements getFareBrandannotations {
    public final GamesCategoryViewModel viewModel;

    public DefaultImageHeaderParserReaderEndOfFileException(GamesCategoryViewModel gamesCategoryViewModel) {
        this.viewModel = gamesCategoryViewModel;
    }

    /**
     * Ignores all state except the view model. Each call triggers pull-to-refresh and returns the
     * shared INSTANCE.
     */
    @Override // com.google.internal.getFareBrandannotations
    public final Object invoke() {
        this.viewModel.onPullToRefresh();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
