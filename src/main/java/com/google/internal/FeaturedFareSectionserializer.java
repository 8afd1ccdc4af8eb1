package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormWithoutMapViewModel;

/**
 * Captures a view model value, two getFareBrandannotations callbacks and four setTotalAllowance
 * callbacks for getFeaturedFareSection.childSerializers.
 */
public final class FeaturedFareSectionserializer implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDriveAddressFormWithoutMapViewModel.Aircraftserializer viewModel;
    public final getFareBrandannotations callback;
    public final setTotalAllowance firstArg;
    public final setTotalAllowance secondArg;
    public final setTotalAllowance thirdArg;
    public final setTotalAllowance fourthArg;
    public final getFareBrandannotations fifthArg;
    public final int index;

    public FeaturedFareSectionserializer(ChauffeurDriveAddressFormWithoutMapViewModel.Aircraftserializer viewModel, getFareBrandannotations callback, setTotalAllowance firstArg, setTotalAllowance secondArg, setTotalAllowance thirdArg, setTotalAllowance fourthArg, getFareBrandannotations fifthArg, int index) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChauffeurDriveAddressFormWithoutMapViewModel.Aircraftserializer viewModel = this.viewModel;
        getFareBrandannotations callback = this.callback;
        setTotalAllowance firstArg = this.firstArg;
        setTotalAllowance secondArg = this.secondArg;
        setTotalAllowance thirdArg = this.thirdArg;
        setTotalAllowance fourthArg = this.fourthArg;
        getFareBrandannotations fifthArg = this.fifthArg;
        int index = this.index;
        remove composer = (remove) obj;
        // Every captured reference goes through AircraftCompanion before the call; index is a
        // primitive and is not checked.
        CanadaPermanentResidentRequest.AircraftCompanion(viewModel, "");
        CanadaPermanentResidentRequest.AircraftCompanion(callback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(firstArg, "");
        CanadaPermanentResidentRequest.AircraftCompanion(secondArg, "");
        CanadaPermanentResidentRequest.AircraftCompanion(thirdArg, "");
        CanadaPermanentResidentRequest.AircraftCompanion(fourthArg, "");
        CanadaPermanentResidentRequest.AircraftCompanion(fifthArg, "");
        // The argument order must match childSerializers: view model, callback, the four
        // setTotalAllowance values, fifthArg, composer, flags. The flags have the lowest bit of
        // index set, so 6 becomes 7.
        getFeaturedFareSection.childSerializers(viewModel, callback, firstArg, secondArg, thirdArg, fourthArg, fifthArg, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(index | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
