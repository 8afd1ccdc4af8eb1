package com.google.internal;

/**
 * Holds arguments for a deferred call. invoke() replays getCause.deserialize with the stored
 * aircraft, function and flags.
 */
public final class StartupException implements BaggageInformationResponseModelBaggageSummaryResponseModel {
        public final com.dalrobex.home.RefreshedHomeViewModel.Aircraft KeylineStateBuilder;
        public final setTotalAllowance calculateKeylineLocationForItemPosition;
        public final int addAnchorKeyline;

    public StartupException(com.dalrobex.home.RefreshedHomeViewModel.Aircraft aircraft, setTotalAllowance function, int changed) {
            this.KeylineStateBuilder = aircraft;
            this.calculateKeylineLocationForItemPosition = function;
            this.addAnchorKeyline = changed;
        }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
            com.dalrobex.home.RefreshedHomeViewModel.Aircraft aircraft = this.KeylineStateBuilder;
            setTotalAllowance function = this.calculateKeylineLocationForItemPosition;
            int changed = this.addAnchorKeyline;
            // Casting throws ClassCastException if the caller passes other types.
            remove remove1 = (remove) composer;
            Integer integer = (Integer) changedValue;
            CanadaPermanentResidentRequest.AircraftCompanion(aircraft, "");
            CanadaPermanentResidentRequest.AircraftCompanion(function, "");
            // Bit 0 is always set in the stored flags; for example, 4 becomes 5.
            getCause.deserialize(aircraft, function, remove1, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed | 1));
            return AuxillaryFeatureGermanRailCompanion.INSTANCE;
        }
}
