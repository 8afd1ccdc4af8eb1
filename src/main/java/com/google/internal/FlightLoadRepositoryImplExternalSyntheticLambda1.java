/*
 * One-argument callback that hides a marker if one was captured, then reports the current String
 * held in a MutableState to a two-argument callback, with false as the second argument.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FlightLoadRepositoryImplExternalSyntheticLambda1 implements Function1 {
    public final addMarker accessgetSAMPLING_RATEcp;
    public final MutableState accessupdateConfigValue;
    public final Function2 accessupdateSessionConfigs;

    public FlightLoadRepositoryImplExternalSyntheticLambda1(addMarker marker, Function2 callback, MutableState state) {
        this.accessgetSAMPLING_RATEcp = marker;
        this.accessupdateSessionConfigs = callback;
        this.accessupdateConfigValue = state;
    }

    public final Object invoke(Object argument) {
        addMarker marker = this.accessgetSAMPLING_RATEcp;
        Function2 callback = this.accessupdateSessionConfigs;
        MutableState state = this.accessupdateConfigValue;
        // The argument must be a getRefId. It is cast and null-checked, but its value is not
        // otherwise used.
        getRefId refId = (getRefId) argument;
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(refId, "");
        // A null marker is allowed and simply skips the hide step.
        if (marker != null) {
            marker.hide();
        }
        // The state is read when invoke runs, not at construction, so the latest value is sent. It
        // must hold a String or the cast fails.
        callback.invoke((String) ((State) state).getValue(), Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
