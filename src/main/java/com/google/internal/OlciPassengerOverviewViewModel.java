package com.google.internal;

/**
 * Holds three values and an int so invoke can rerun
 * OlciPassengerOverviewViewModel_HiltModules.deserialize with the composer supplied at call time.
 */
public final class OlciPassengerOverviewViewModel implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory factory;
    public final setTotalAllowance allowance;
    public final getFareBrandannotations brandannotations;
    public final int index;

    @Override
    public final Object invoke(Object composer, Object obj2) {
        int i = index;
        OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory viewModel = this.factory;
        setTotalAllowance allowance = this.allowance;
        getFareBrandannotations requestInformation = this.brandannotations;
        CanadaPermanentResidentRequest.AircraftCompanion(viewModel, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        CanadaPermanentResidentRequest.AircraftCompanion(requestInformation, "");
        // i | 1 forces the lowest bit on, so 4 becomes 5 and 5 stays 5.
        OlciPassengerOverviewViewModel_HiltModules.deserialize(viewModel, allowance, requestInformation, (remove) composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        // The second argument is ignored. The result is always
        // AuxillaryFeatureGermanRailCompanion.INSTANCE.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public OlciPassengerOverviewViewModel(OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory viewModel, setTotalAllowance allowance, getFareBrandannotations requestInformation, int i) {
        this.factory = viewModel;
        this.allowance = allowance;
        this.brandannotations = requestInformation;
        this.index = i;
    }
}
