package com.google.internal;

public final class Hilt_FlightLoadActivity implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final String updateSettings;
    public final getFareBrandannotations brand;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CanadaPermanentResidentRequest.AircraftCompanion(this.updateSettings, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.brand, "");
        // The stored flags are passed with bit 0 always set. The second argument is ignored.
        updateData.AlignmentCenter(this.updateSettings, this.brand, (remove) obj, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public Hilt_FlightLoadActivity(String str, getFareBrandannotations brand, int i) {
        this.updateSettings = str;
        this.brand = brand;
        this.flags = i;
    }
}
