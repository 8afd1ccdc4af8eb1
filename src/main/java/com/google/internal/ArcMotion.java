package com.google.internal;

import com.dalrobex.home.model.TripInfo;

public final class ArcMotion implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final TripInfo getCheckedState;
    public final setTotalAllowance getButtonIconTintMode;
    public final setTotalAllowance getButtonIconTintList;
    public final int getButtonIconDrawable;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TripInfo tripInfo = this.getCheckedState;
        setTotalAllowance onSuccess = this.getButtonIconTintMode;
        setTotalAllowance onError = this.getButtonIconTintList;
        int flags = this.getButtonIconDrawable;
        remove composer = (remove) obj;
        Integer changed = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(tripInfo, "");
        CanadaPermanentResidentRequest.AircraftCompanion(onSuccess, "");
        CanadaPermanentResidentRequest.AircraftCompanion(onError, "");
        // Repeats SwipeRefreshLayoutSavedState.deserialize with the captured trip and callbacks,
        // passing the incoming composer. Flags always arrives with bit 0 set, e.g. 2 becomes 3.
        SwipeRefreshLayoutSavedState.deserialize(tripInfo, onSuccess, onError, composer,
                requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Captures the values needed to replay the call.
     */
    public ArcMotion(TripInfo tripInfo, setTotalAllowance onSuccess, setTotalAllowance onError, int flags) {
        this.getCheckedState = tripInfo;
        this.getButtonIconTintMode = onSuccess;
        this.getButtonIconTintList = onError;
        this.getButtonIconDrawable = flags;
    }
}
