package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormViewModel;

public final class Detailserializer implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getFareBrandannotations $activityResultRegistry;
    public final ChauffeurDriveAddressFormViewModel.deserialize $systemUiController;
    public final getFareBrandannotations $keyboardController;
    public final setTotalAllowance $onDismiss;
    public final setTotalAllowance $shape;
    public final int $$changed;

    public Detailserializer(ChauffeurDriveAddressFormViewModel.deserialize systemUiController, getFareBrandannotations activityResultRegistry, setTotalAllowance shape, setTotalAllowance onDismiss, getFareBrandannotations keyboardController, int changed) {
        this.$systemUiController = systemUiController;
        this.$activityResultRegistry = activityResultRegistry;
        this.$shape = shape;
        this.$onDismiss = onDismiss;
        this.$keyboardController = keyboardController;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        remove remove = (remove) obj;
        Integer num = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(this.$systemUiController, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$activityResultRegistry, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$shape, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$onDismiss, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$keyboardController, "");
        getSearchFlight.Aircraft(this.$systemUiController, this.$activityResultRegistry, this.$shape, this.$onDismiss, this.$keyboardController, remove, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.$$changed | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
