package com.google.internal;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

final class ChooseFlightViewModel$childSerializers implements setSubTitle {
    final DeleteAccountViewModel viewModel;
    final setSupportButtonTintMode navController;

    ChooseFlightViewModel$childSerializers(DeleteAccountViewModel deleteAccountViewModel, setSupportButtonTintMode navController) {
        this.viewModel = deleteAccountViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        setEndDateTime setenddatetime = (setEndDateTime) obj;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetexttypeuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) obj2;
        remove _composer = (remove) obj3;
        ((Number) obj4).intValue();
        CanadaPermanentResidentRequest.AircraftCompanion(setenddatetime, "");
        CanadaPermanentResidentRequest.AircraftCompanion(setautosizetexttypeuniformwithconfiguration, "");
        getDescriptor.childSerializers(this.viewModel, route -> {
            CanadaPermanentResidentRequest.AircraftCompanion(this.navController, "");
            CanadaPermanentResidentRequest.AircraftCompanion(route, "");
            // Throws ClassCastException if the nav controller is not this subtype.
            setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) this.navController, route, null, 6);
            return AuxillaryFeatureGermanRailCompanion.INSTANCE;
        }, () -> {
            CanadaPermanentResidentRequest.AircraftCompanion(this.navController, "");
            this.navController.notifyItemMoved();
            return AuxillaryFeatureGermanRailCompanion.INSTANCE;
        }, _composer, 8);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
