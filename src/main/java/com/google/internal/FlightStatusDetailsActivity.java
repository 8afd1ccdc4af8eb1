/*
 * Captures a tint mode, a presenter state, an action, a map view model and two ints, and on each
 * invoke forwards them with the given composer to onOfflineStatusChanged.Aircraftserializer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel;

public final class FlightStatusDetailsActivity implements Function2 {
    public final int immutableCell;
    public final setPresenter.childSerializers newCustomTable;
    public final setSupportButtonTintMode synchronizedTable;
    public final ChauffeurDriveMapViewModel TableCell;
    public final Function0 Tables;
    public final int transpose;

    /**
     * No argument is null-checked here or in invoke; each reaches the forwarded call exactly as
     * stored.
     */
    public FlightStatusDetailsActivity(setSupportButtonTintMode tintMode, setPresenter.childSerializers presenterState, Function0 action, ChauffeurDriveMapViewModel mapViewModel, int changed, int defaults) {
        this.synchronizedTable = tintMode;
        this.newCustomTable = presenterState;
        this.Tables = action;
        this.TableCell = mapViewModel;
        this.immutableCell = changed;
        this.transpose = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        setSupportButtonTintMode tintMode = this.synchronizedTable;
        setPresenter.childSerializers presenterState = this.newCustomTable;
        Function0 action = this.Tables;
        ChauffeurDriveMapViewModel mapViewModel = this.TableCell;
        int changed = this.immutableCell;
        int defaults = this.transpose;
        // The composer must be a Composer, or the cast throws. The changedArg value is ignored, and
        // the captured changed and defaults values are passed as they are.
        Composer currentComposer = (Composer) composer;
        // The forwarded call's result is returned as it is, not replaced with Unit.
        return onOfflineStatusChanged.Aircraftserializer(tintMode, presenterState, action, mapViewModel, changed, defaults, currentComposer);
    }
}
