package com.google.internal;

import com.dalrobex.ice.ui.remote.IceRemoteViewModel;

public final class Signer implements getFareBrandannotations {
    public final IceRemoteViewModel CalendarConstraints1;

    /**
     * Each call runs play() on the held view model, then returns the shared INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.CalendarConstraints1.play();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public Signer(IceRemoteViewModel iceRemoteViewModel) {
        this.CalendarConstraints1 = iceRemoteViewModel;
    }
}
