package com.google.internal;

import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel;

public final class MergePathsMergePathsMode implements getFareBrandannotations {
    public final AudioCategoryViewModel viewModel;

    /**
     * Triggers the view model's pull-to-refresh and returns the shared INSTANCE rather than a
     * result.
     */
    @Override
    public final Object invoke() {
        this.viewModel.onPullToRefresh();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public MergePathsMergePathsMode(AudioCategoryViewModel instance) {
        this.viewModel = instance;
    }
}
