package com.google.internal;

public final class AppConstantTripOverviewOperation
        implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final dataLoadComplete isClose;
    public final setTotalAllowance setCollapsedTextBlend;
    public final getFareBrandannotations measureTextWidth;
    public final int setExpandedTextBlend;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dataLoadComplete source = this.isClose;
        setTotalAllowance onSuccess = this.setCollapsedTextBlend;
        getFareBrandannotations onComplete = this.measureTextWidth;
        int flags = this.setExpandedTextBlend;
        remove composer = (remove) obj;
        Integer changed = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(source, "");
        CanadaPermanentResidentRequest.AircraftCompanion(onSuccess, "");
        CanadaPermanentResidentRequest.AircraftCompanion(onComplete, "");
        // Repeats getEntries.deserialize with the captured source and callbacks, passing the
        // incoming composer. Flags always arrives with bit 0 set, so 0 is passed as 1 and 6 as 7.
        getEntries.deserialize(source, onSuccess, onComplete, composer,
                requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Captures the values needed to replay the call.
     */
    public AppConstantTripOverviewOperation(dataLoadComplete source, setTotalAllowance onSuccess,
            getFareBrandannotations onComplete, int flags) {
        this.isClose = source;
        this.setCollapsedTextBlend = onSuccess;
        this.measureTextWidth = onComplete;
        this.setExpandedTextBlend = flags;
    }
}
