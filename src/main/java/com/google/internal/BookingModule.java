package com.google.internal;

import com.dalrobex.more.settings.SettingsScreenKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every argument of a SettingsScreen call except one; invoke supplies that one
 * and makes the call.
 */
public final class BookingModule implements Function2 {
    public final String name;
    public final State listener;
    public final Function1 toggle;
    public final Function0 brand;
    public final String label;
    public final String tag;
    public final Function0 secondBrand;
    public final int flags;

    public BookingModule(String name, State seatControllRemoteMediaQueue, Function1 vipTripD2BSpecialUpgradeMarker, Function0 userPath, String label, String tag, Function0 artifact, int flags) {
        this.name = name;
        this.listener = seatControllRemoteMediaQueue;
        this.toggle = vipTripD2BSpecialUpgradeMarker;
        this.brand = userPath;
        this.label = label;
        this.tag = tag;
        this.secondBrand = artifact;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = this.name;
        State seatControllRemoteMediaQueue = this.listener;
        Function1 vipTripD2BSpecialUpgradeMarker = this.toggle;
        Function0 userPath = this.brand;
        String label = this.label;
        String tag = this.tag;
        Function0 artifact = this.secondBrand;
        int flags = this.flags;
        // first must be a Composer and second an Integer, otherwise these casts throw
        // ClassCastException.
        Composer sliceBackgroundSelectionState = (Composer) first;
        Integer secondValue = (Integer) second;
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(seatControllRemoteMediaQueue, "");
        Intrinsics.checkNotNullParameter(vipTripD2BSpecialUpgradeMarker, "");
        Intrinsics.checkNotNullParameter(userPath, "");
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(artifact, "");
        // The low bit is always set before conversion, e.g. flags 4 is passed on as 5.
        SettingsScreenKt.SettingsScreen(name, seatControllRemoteMediaQueue, vipTripD2BSpecialUpgradeMarker, userPath, label, tag, artifact, sliceBackgroundSelectionState, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        // The result is the same INSTANCE on every call, whatever the inputs.
        return Unit.INSTANCE;
    }
}
