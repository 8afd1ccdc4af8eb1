/*
 * Replays a composable call with a captured aircraft state, two callbacks and change flags. invoke
 * casts its first argument to Composer, ignores the second and calls
 * onTrackButtonClick.Aircraftserializer. Each invoke uses the same captured values, so repeated
 * calls differ only in the Composer passed.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

public final class NewTrackedFlightViewModel_HiltModulesKeyModule implements Function2 {
    public final ChauffeurDriveViewViewModel.State.Loaded.Aircraft ByteSourceAsCharSource;
    public final int ByteSourceEmptyByteSource;
    public final Function0 slice;
    public final Function0 contentEquals;

    public NewTrackedFlightViewModel_HiltModulesKeyModule(ChauffeurDriveViewViewModel.State.Loaded.Aircraft aircraft, Function0 firstAction, Function0 secondAction, int changed) {
        this.ByteSourceAsCharSource = aircraft;
        this.slice = firstAction;
        this.contentEquals = secondAction;
        // The flags come in as the last constructor argument but are stored in the second field,
        // so the field order does not follow the argument order.
        this.ByteSourceEmptyByteSource = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ChauffeurDriveViewViewModel.State.Loaded.Aircraft aircraft = this.ByteSourceAsCharSource;
        Function0 firstAction = this.slice;
        Function0 secondAction = this.contentEquals;
        int changed = this.ByteSourceEmptyByteSource;
        Composer composer = (Composer) first;
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the two callbacks are checked for null. The aircraft value is passed on without a
        // check.
        Intrinsics.checkNotNullParameter((Object) firstAction, "");
        Intrinsics.checkNotNullParameter((Object) secondAction, "");
        onTrackButtonClick.Aircraftserializer(aircraft, firstAction, secondAction, composer, changed);
        return Unit.INSTANCE;
    }
}
