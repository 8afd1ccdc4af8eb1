package com.google.internal;

import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryOverviewViewModel;

/**
 * Forwards each received event to the overview view model's onExpand. A value of any other type
 * fails the cast with ClassCastException.
 */
public final class RefreshedHomeModule implements setTotalAllowance {
    public final LastMileDeliveryOverviewViewModel viewModel;

    public RefreshedHomeModule(LastMileDeliveryOverviewViewModel overviewViewModel) {
        this.viewModel = overviewViewModel;
    }

    public final Object invoke(Object value) {
        LastMileDeliveryOverviewViewModel lastMileDeliveryOverviewViewModel = this.viewModel;
        r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w event = (r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w) value;
        CanadaPermanentResidentRequest.AircraftCompanion(event, "");
        lastMileDeliveryOverviewViewModel.onExpand(event);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
