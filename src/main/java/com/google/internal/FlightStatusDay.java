/*
 * Stores a dialog state, two callbacks and an int of flags, and on each invoke passes them with
 * the given composer to ChauffeurDriveDialog, returning Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

/**
 * Re-invokable callback. It keeps its arguments so it can call
 * ChauffeurDriveDialog again with whatever composer it is given.
 */
public final class FlightStatusDay implements Function2 {
    /**
     * Passed as the first argument without a null check, unlike the two callbacks.
     */
    public final ChauffeurDriveViewViewModel.State.Loaded.Dialog newDataInput;
    public final Function0 ByteStreams;
    public final Function0 combineBuffers;
    public final int skipSafely;

    public FlightStatusDay(ChauffeurDriveViewViewModel.State.Loaded.Dialog aircraft, Function0 onFirst, Function0 onSecond, int flags) {
        this.newDataInput = aircraft;
        this.ByteStreams = onFirst;
        this.combineBuffers = onSecond;
        // Flags from construction; invoke never uses the changed value it is given in their place.
        this.skipSafely = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChauffeurDriveViewViewModel.State.Loaded.Dialog aircraft = this.newDataInput;
        Function0 onFirst = this.ByteStreams;
        Function0 onSecond = this.combineBuffers;
        int flags = this.skipSafely;
        // The first argument must be a Composer or the cast throws; the second is never read.
        Composer currentComposer = (Composer) composer;
        Intrinsics.checkNotNullParameter(onFirst, "");
        Intrinsics.checkNotNullParameter(onSecond, "");
        // flags | 1 sets bit 0 before updateChangedFlags whatever was stored: 4 becomes 5, and 5
        // stays 5.
        com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewScreenKt.ChauffeurDriveDialog(aircraft, onFirst, onSecond, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
