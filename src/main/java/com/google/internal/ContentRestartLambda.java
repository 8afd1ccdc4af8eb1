package com.google.internal;

/**
 * Holds the three inputs and the original change bits, so forValue.getDescriptor can be called
 * again with exactly the same arguments.
 */
public final class ContentRestartLambda implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final dataLoadComplete state;
    public final getFareBrandannotations content;
    public final setTotalAllowance onChange;
    public final int key;

    public ContentRestartLambda(dataLoadComplete state, getFareBrandannotations content, setTotalAllowance onChange, int i) {
        this.state = state;
        this.content = content;
        this.onChange = onChange;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CanadaPermanentResidentRequest.AircraftCompanion(this.state, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.content, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.onChange, "");
        // The lowest bit is always set before the value is passed on; for example, a key of 6 is
        // sent as 7.
        forValue.getDescriptor(this.state, this.content, this.onChange, (remove) obj, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.key | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
