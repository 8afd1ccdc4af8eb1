package com.google.internal;

import com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel;

/**
 * Adapts the view model's screen-name call to a no-argument callback.
 */
public final class JsonToken implements getFareBrandannotations {
    public final MusicRootViewModel viewModel;

    public JsonToken(MusicRootViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.google.internal.getFareBrandannotations
    public final Object invoke() {
        // Returns the shared unit instance so that it fits the callback's return type.
        this.viewModel.sendScreenName();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
