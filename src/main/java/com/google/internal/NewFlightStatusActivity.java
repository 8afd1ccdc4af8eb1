package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel;
import com.google.maps.android.compose.CameraPositionState;

/**
 * Holds the arguments of one onOfflineStatusChanged.Aircraft call so it can be invoked again with
 * a new composer.
 */
public final class NewFlightStatusActivity implements BaggageInformationResponseModelBaggageSummaryResponseModel {

    public final ChauffeurDriveMapViewModel.deserialize.Aircraftserializer mapState;

    public final CameraPositionState cameraPositionState;

    public final setTotalAllowance firstAllowance;

    public final setTotalAllowance secondAllowance;

    public final getFareBrandannotations firstFareBrand;

    public final getFareBrandannotations secondFareBrand;

    public final setTotalAllowance thirdAllowance;

    /**
     * These flags are forwarded on every call; changedArg does not replace them.
     */
    public final int flags;

    public NewFlightStatusActivity(ChauffeurDriveMapViewModel.deserialize.Aircraftserializer mapState, CameraPositionState cameraPositionState, setTotalAllowance firstAllowance, setTotalAllowance secondAllowance, getFareBrandannotations firstFareBrand, getFareBrandannotations secondFareBrand, setTotalAllowance thirdAllowance, int flags) {
        this.mapState = mapState;
        this.cameraPositionState = cameraPositionState;
        this.firstAllowance = firstAllowance;
        this.secondAllowance = secondAllowance;
        this.firstFareBrand = firstFareBrand;
        this.secondFareBrand = secondFareBrand;
        this.thirdAllowance = thirdAllowance;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ChauffeurDriveMapViewModel.deserialize.Aircraftserializer mapState = this.mapState;
        CameraPositionState cameraPositionState = this.cameraPositionState;
        setTotalAllowance firstAllowance = this.firstAllowance;
        setTotalAllowance secondAllowance = this.secondAllowance;
        getFareBrandannotations firstFareBrand = this.firstFareBrand;
        getFareBrandannotations secondFareBrand = this.secondFareBrand;
        setTotalAllowance thirdAllowance = this.thirdAllowance;
        int flags = this.flags;
        remove composer = (remove) composerArg;
        Integer changed = (Integer) changedArg;
        return onOfflineStatusChanged.Aircraft(mapState, cameraPositionState, firstAllowance, secondAllowance, firstFareBrand, secondFareBrand, thirdAllowance, flags, composer);
    }
}
