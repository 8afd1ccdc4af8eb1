/*
 * Captures the arguments of one onTrackButtonClick.Aircraftserializer call so that invoking it
 * with a Composer repeats that call. The four stored values and both int masks are fixed at
 * construction. Each invoke null-checks three of the arguments, forces bit 0 of the changed mask
 * and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

public final class FlightStatusSearchResult implements Function2 {
    public final Function0 $flowLayoutModel;
    public final setPresenter.childSerializers $modelState;
    public final setSupportButtonTintMode $onLoginClick;
    public final ChauffeurDriveViewViewModel $viewModal;
    /**
     * Changed mask from the original call; invoke ORs in 1, so a stored 6 is sent as 7 into
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default mask, passed to the call unchanged.
     */
    public final int $$default;

    public FlightStatusSearchResult(Function0 flowLayoutModel, setPresenter.childSerializers modelState, ChauffeurDriveViewViewModel viewModal, setSupportButtonTintMode onLoginClick, int changed, int defaults) {
        this.$flowLayoutModel = flowLayoutModel;
        this.$modelState = modelState;
        this.$viewModal = viewModal;
        this.$onLoginClick = onLoginClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A composerValue that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        // Fails with an exception if any of these three is null; $viewModal is not checked and can
        // reach the call as null.
        Intrinsics.checkNotNullParameter(this.$flowLayoutModel, "");
        Intrinsics.checkNotNullParameter(this.$modelState, "");
        Intrinsics.checkNotNullParameter(this.$onLoginClick, "");
        onTrackButtonClick.Aircraftserializer(this.$flowLayoutModel, this.$modelState, this.$viewModal, this.$onLoginClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
