package com.google.internal;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

/**
 * Stores the arguments of provideBaggageAllowanceDetailsAdapter.deserialize so the call can be
 * rerun with a fresh composer.
 */
public final class FoodAndBeverageListKtFoodAndBeverageListlambda1inlineditemsdefault1 implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final DeleteAccountViewModel $viewModal;
    public final setTotalAllowance $menuArrayList;
    public final getFareBrandannotations $modelState;
    public final int $$changed;

    public FoodAndBeverageListKtFoodAndBeverageListlambda1inlineditemsdefault1(DeleteAccountViewModel viewModal, setTotalAllowance menuArrayList, getFareBrandannotations modelState, int changed) {
        this.$viewModal = viewModal;
        this.$menuArrayList = menuArrayList;
        this.$modelState = modelState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        remove composer = (remove) composerValue;
        // This cast throws on a non-Integer even though the value is never used.
        Integer changed = (Integer) changedValue;
        // All three stored references go through AircraftCompanion before the call.
        CanadaPermanentResidentRequest.AircraftCompanion(this.$viewModal, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$menuArrayList, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$modelState, "");
        // No $$default is passed to this overload; $$changed with bit 0 set replaces changedValue.
        provideBaggageAllowanceDetailsAdapter.deserialize(this.$viewModal, this.$menuArrayList, this.$modelState, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.$$changed | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
