package com.google.internal;

/**
 * Each call forwards the stored checkbox together with the new checked state to the presenter.
 */
public final class Location implements setTotalAllowance {
    public final BaggageInformationResponseModelBaggageSummaryResponseModel presenter;
    public final com.dalrobex.more.settings.CHECKBOXES checkbox;

    @Override
    public final Object invoke(Object obj) {
        BaggageInformationResponseModelBaggageSummaryResponseModel presenter = this.presenter;
        com.dalrobex.more.settings.CHECKBOXES checkbox = this.checkbox;
        // The argument must be a Boolean: null throws NullPointerException when unboxed, and other
        // types throw ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CanadaPermanentResidentRequest.AircraftCompanion(presenter, "");
        CanadaPermanentResidentRequest.AircraftCompanion(checkbox, "");
        presenter.invoke(checkbox, booleanValue);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public Location(BaggageInformationResponseModelBaggageSummaryResponseModel presenter, com.dalrobex.more.settings.CHECKBOXES checkbox) {
        this.presenter = presenter;
        this.checkbox = checkbox;
    }
}
