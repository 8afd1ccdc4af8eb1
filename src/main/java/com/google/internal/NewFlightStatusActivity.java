/*
 * Captures the arguments of one composable call so it can be invoked later with a composer. The
 * constructor stores a map state, a camera position state, three one-argument callbacks, two
 * no-argument callbacks and an int. invoke passes all of them, with the composer it receives, to
 * onOfflineStatusChanged.Aircraft.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel;
import com.google.maps.android.compose.CameraPositionState;

public final class NewFlightStatusActivity implements Function2 {

    public final ChauffeurDriveMapViewModel.deserialize.Aircraftserializer mapState;

    public final CameraPositionState cameraPositionState;

    public final Function1 firstAllowance;

    public final Function1 secondAllowance;

    public final Function0 firstFareBrand;

    public final Function0 secondFareBrand;

    public final Function1 thirdAllowance;

    /**
     * Forwarded unchanged as the int argument before the composer on every invocation.
     */
    public final int flags;

    public NewFlightStatusActivity(ChauffeurDriveMapViewModel.deserialize.Aircraftserializer mapState, CameraPositionState cameraPositionState, Function1 firstAllowance, Function1 secondAllowance, Function0 firstFareBrand, Function0 secondFareBrand, Function1 thirdAllowance, int flags) {
        this.mapState = mapState;
        this.cameraPositionState = cameraPositionState;
        this.firstAllowance = firstAllowance;
        this.secondAllowance = secondAllowance;
        this.firstFareBrand = firstFareBrand;
        this.secondFareBrand = secondFareBrand;
        this.thirdAllowance = thirdAllowance;
        this.flags = flags;
    }

    /**
     * Copies each field to a local, casts the first argument to Composer, which throws
     * ClassCastException for any other type, and returns whatever Aircraft returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ChauffeurDriveMapViewModel.deserialize.Aircraftserializer mapState = this.mapState;
        CameraPositionState cameraPositionState = this.cameraPositionState;
        Function1 firstAllowance = this.firstAllowance;
        Function1 secondAllowance = this.secondAllowance;
        Function0 firstFareBrand = this.firstFareBrand;
        Function0 secondFareBrand = this.secondFareBrand;
        Function1 thirdAllowance = this.thirdAllowance;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        return onOfflineStatusChanged.Aircraft(mapState, cameraPositionState, firstAllowance, secondAllowance, firstFareBrand, secondFareBrand, thirdAllowance, flags, composer);
    }
}
