/*
 * Holds a loaded view state, three no-argument actions, a one-argument function, a MutableState
 * and flags; on invoke it checks the six object values for null and passes them, with the composer
 * and updated flags, to onTrackButtonClick.deserialize, then returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

public final class FlightStatusMappingFlightStatusEnum implements Function2 {
    public final Function0 CharSequenceReader;
    public final Function0 ByteStreams1;
    public final Function0 ByteStreamsByteArrayDataInputStream;
    public final Function1 ByteStreamsLimitedInputStream;
    public final int CharSink;
    public final MutableState ByteStreamsByteArrayDataOutputStream;
    public final ChauffeurDriveViewViewModel.State.Loaded newDataOutput;

    /**
     * invoke passes the values in the constructor's order: loaded, action1, action2, allowance,
     * action3, limits, so the function goes fourth and the third action fifth.
     */
    public FlightStatusMappingFlightStatusEnum(ChauffeurDriveViewViewModel.State.Loaded loaded, Function0 action1, Function0 action2, Function1 allowance, Function0 action3, MutableState limits, int flags) {
        this.newDataOutput = loaded;
        this.CharSequenceReader = action1;
        this.ByteStreams1 = action2;
        this.ByteStreamsLimitedInputStream = allowance;
        this.ByteStreamsByteArrayDataInputStream = action3;
        this.ByteStreamsByteArrayDataOutputStream = limits;
        this.CharSink = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChauffeurDriveViewViewModel.State.Loaded loaded = this.newDataOutput;
        Function0 action1 = this.CharSequenceReader;
        Function0 action2 = this.ByteStreams1;
        Function1 allowance = this.ByteStreamsLimitedInputStream;
        Function0 action3 = this.ByteStreamsByteArrayDataInputStream;
        MutableState limits = this.ByteStreamsByteArrayDataOutputStream;
        int flags = this.CharSink;
        // The composer is cast but not null-checked, and the changed argument is not used.
        Composer currentComposer = (Composer) composer;
        // A null in any stored object throws here, so onTrackButtonClick.deserialize is never
        // reached with one.
        Intrinsics.checkNotNullParameter(loaded, "");
        Intrinsics.checkNotNullParameter(action1, "");
        Intrinsics.checkNotNullParameter(action2, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        Intrinsics.checkNotNullParameter(action3, "");
        Intrinsics.checkNotNullParameter(limits, "");
        // flags | 1 sets bit 0 of the stored flags before updateChangedFlags; 6 becomes 7.
        onTrackButtonClick.deserialize(loaded, action1, action2, allowance, action3, limits, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
