/*
 * Replays a composable call. The object holds an aircraft value, six callbacks and an int of
 * change flags. Each invoke calls onDepartureAirportClicked.Aircraftserializer with these values
 * under the Composer given as the first argument. The second argument of invoke is never read, and
 * every call returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault1 implements Function2 {
    public final ChauffeurDrivePickupTimeViewModel.Aircraft hmacToString;
    public final Function0 sha256;
    public final Function1 murmur3_32_fixed;
    public final Function0 sha384;
    public final Function0 sha512;
    public final Function1 HashingChecksumType;
    public final Function1 HashingChecksumType2;
    /**
     * Change flags captured when the object is built. invoke never changes this field, so each
     * replay starts from the same value.
     */
    public final int HashingChecksumType1;

    /**
     * Arguments are stored in the order received, and nothing is checked until invoke runs.
     */
    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault1(ChauffeurDrivePickupTimeViewModel.Aircraft aircraft, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function0 thirdAction, Function1 secondCallback, Function1 thirdCallback, int changed) {
        this.hmacToString = aircraft;
        this.sha256 = firstAction;
        this.murmur3_32_fixed = firstCallback;
        this.sha384 = secondAction;
        this.sha512 = thirdAction;
        this.HashingChecksumType = secondCallback;
        this.HashingChecksumType2 = thirdCallback;
        this.HashingChecksumType1 = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ChauffeurDrivePickupTimeViewModel.Aircraft aircraft = this.hmacToString;
        Function0 firstAction = this.sha256;
        Function1 firstCallback = this.murmur3_32_fixed;
        Function0 secondAction = this.sha384;
        Function0 thirdAction = this.sha512;
        Function1 secondCallback = this.HashingChecksumType;
        Function1 thirdCallback = this.HashingChecksumType2;
        int changed = this.HashingChecksumType1;
        // The first argument must be a Composer; anything else fails here with ClassCastException.
        Composer composer = (Composer) first;
        // All seven captured values are checked for null on every invoke. A null one throws here,
        // before the composable call starts.
        Intrinsics.checkNotNullParameter(aircraft, "");
        Intrinsics.checkNotNullParameter(firstAction, "");
        Intrinsics.checkNotNullParameter(firstCallback, "");
        Intrinsics.checkNotNullParameter(secondAction, "");
        Intrinsics.checkNotNullParameter(thirdAction, "");
        Intrinsics.checkNotNullParameter(secondCallback, "");
        Intrinsics.checkNotNullParameter(thirdCallback, "");
        // The lowest bit is set before Compose's updateChangedFlags sees the flags. For example, a
        // captured value of 6 becomes 6 | 1 = 7, while 7 stays 7.
        onDepartureAirportClicked.Aircraftserializer(aircraft, firstAction, firstCallback, secondAction, thirdAction, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
