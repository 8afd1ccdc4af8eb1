package com.google.internal;

/**
 * Captures the arguments for a later getMultiplier.Aircraft call and replays them each time invoke
 * runs.
 */
public final class Priority implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getFareBrandannotations $brandAnnotations;
    public final setTotalAllowance $colors;
    public final int $flags;
    public final dataLoadComplete $onComplete;

    public Priority(dataLoadComplete onComplete, getFareBrandannotations brandAnnotations, setTotalAllowance colors, int flags) {
        this.$onComplete = onComplete;
        this.$brandAnnotations = brandAnnotations;
        this.$colors = colors;
        this.$flags = flags;
    }

    @Override // com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel
    public final Object invoke(Object obj, Object obj2) {
        remove composer = (remove) obj;
        dataLoadComplete onComplete = this.$onComplete;
        getFareBrandannotations brandAnnotations = this.$brandAnnotations;
        setTotalAllowance colors = this.$colors;
        int flags = this.$flags;
        // The captured references are checked again on every invoke, before any of them is
        // forwarded.
        CanadaPermanentResidentRequest.AircraftCompanion(onComplete, "");
        CanadaPermanentResidentRequest.AircraftCompanion(brandAnnotations, "");
        CanadaPermanentResidentRequest.AircraftCompanion(colors, "");
        // flags | 1 forces bit 0 on, so 4 becomes 5 and an odd value stays the same.
        getMultiplier.Aircraft(onComplete, brandAnnotations, colors, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        // Always returns the shared INSTANCE, whatever the call above did.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
