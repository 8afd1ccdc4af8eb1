package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

/**
 * No-argument callback that passes one nested value of the captured object to the captured
 * one-argument function.
 */
public final class NewSearchByRouteViewModel_HiltModulesBindsModule implements getFareBrandannotations {
    public final setTotalAllowance hashing;

    public final ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize sipHash24;

    @Override
    public Object invoke() {
        setTotalAllowance oneArgFunction = this.hashing;
        ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize = this.sipHash24;
        CanadaPermanentResidentRequest.AircraftCompanion(oneArgFunction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(deserialize, "");
        // The nested value is looked up when invoke runs, not when the callback is built. The
        // function's result is ignored.
        oneArgFunction.invoke(deserialize.checkNotDone.Murmur3_32HashFunction);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public NewSearchByRouteViewModel_HiltModulesBindsModule(setTotalAllowance oneArgFunction, ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize) {
        this.hashing = oneArgFunction;
        this.sipHash24 = deserialize;
    }
}
