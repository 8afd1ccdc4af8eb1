package com.google.internal;

import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;

public final class DecodeFormat implements getFareBrandannotations {
    public final RadioRootViewModel viewModel;

    public DecodeFormat(RadioRootViewModel radioRootViewModel) {
        this.viewModel = radioRootViewModel;
    }

    /**
     * Triggers the view model's pull-to-refresh and returns the shared INSTANCE rather than null.
     */
    @Override // com.google.internal.getFareBrandannotations
    public final Object invoke() {
        this.viewModel.onPullToRefresh();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
