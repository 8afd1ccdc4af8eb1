package com.google.internal;

/**
 * Replays provideBaggageAllowanceDetailsAdapter.AircraftCompanion with the stored string and model
 * and the composer given to invoke.
 */
public final class FoodAndBeveragesListActivityspecialinlinedviewModelsdefault1 implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final String $flowLayoutModel;
    public final getFareBrandannotations $selectedAirportName;
    public final int $$changed;

    public FoodAndBeveragesListActivityspecialinlinedviewModelsdefault1(String flowLayoutModel, getFareBrandannotations selectedAirportName, int changed) {
        this.$flowLayoutModel = flowLayoutModel;
        this.$selectedAirportName = selectedAirportName;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        remove composer = (remove) composerValue;
        Integer changed = (Integer) changedValue;
        CanadaPermanentResidentRequest.AircraftCompanion(this.$flowLayoutModel, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$selectedAirportName, "");
        // changedValue is not used; the stored $$changed with its lowest bit set is passed.
        provideBaggageAllowanceDetailsAdapter.AircraftCompanion(this.$flowLayoutModel, this.$selectedAirportName, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.$$changed | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
