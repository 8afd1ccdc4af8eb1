package com.google.internal;

import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer;

public final class EmailStatusCompanion implements getFareBrandannotations {
    public final setTotalAllowance callback;
    public final Aircraftserializer source;

    public EmailStatusCompanion(setTotalAllowance callback, Aircraftserializer source) {
        this.callback = callback;
        this.source = source;
    }

    @Override // com.google.internal.getFareBrandannotations
    public final Object invoke() {
        // Each call builds a new ConsentStatus.childSerializers from the source's current
        // ShadowViewDelegate.
        this.callback.invoke(new ConsentStatus.childSerializers(this.source.ShadowViewDelegate));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
