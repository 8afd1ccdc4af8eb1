package com.google.internal;

import java.util.List;

public final class AnalyticsRepositoryModule implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final List getOrCreatePreDrawListener;
    public final setTotalAllowance workAroundOreoBug;
    public final int getElevation;

    /**
     * Casts the first argument to remove and the second to Integer; other types throw
     * ClassCastException. The stored flags are forwarded, not the second argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = this.getOrCreatePreDrawListener;
        setTotalAllowance block = this.workAroundOreoBug;
        int flags = this.getElevation;
        remove remove1 = (remove) obj;
        Integer flags2 = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(list, "");
        CanadaPermanentResidentRequest.AircraftCompanion(block, "");
        // ORing 1 always sets the lowest bit of the stored flags, so 4 becomes 5 and 5 stays 5.
        getAvailableIDs.Aircraftserializer(list, block, remove1, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public AnalyticsRepositoryModule(List list, setTotalAllowance block, int flags) {
        this.getOrCreatePreDrawListener = list;
        this.workAroundOreoBug = block;
        this.getElevation = flags;
    }
}
