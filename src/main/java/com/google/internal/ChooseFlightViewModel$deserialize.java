package com.google.internal;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

final class ChooseFlightViewModel$deserialize implements setSubTitle {
    final DeleteAccountViewModel viewModel;

    ChooseFlightViewModel$deserialize(DeleteAccountViewModel deleteAccountViewModel) {
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        setEndDateTime setenddatetime = (setEndDateTime) obj;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetexttypeuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) obj2;
        remove _composer = (remove) obj3;
        ((Number) obj4).intValue();
        CanadaPermanentResidentRequest.AircraftCompanion(setenddatetime, "");
        CanadaPermanentResidentRequest.AircraftCompanion(setautosizetexttypeuniformwithconfiguration, "");
        // The value 8 is forwarded as the changed-flags argument unchanged.
        onItemSelected.Aircraft(this.viewModel, _composer, 8);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
