/*
 * Two composables that each turn an int into a Dp-based Modifier and pass it to
 * setMessageToDisplay.Aircraftserializer. They differ only in group key, in which setSeatNumber
 * helper builds the modifier, and in the restart callback they register.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class FlightLoadViewModelEventsOnAllPassengersCheckedIn {
    public static final void getDescriptor(int i, Composer composer, int changed) {
        Modifier modifier;
        Composer restartedComposer = composer.startRestartGroup(1786536176);
        // When bits 1 to 3 of changed are unset, the composer is asked whether i changed, adding 4
        // if it did and 2 if not. The body is skipped only when the masked result equals 2 and the
        // composer is skipping. For example, changed 0 with i unchanged gives 2 & 11 = 2, so the
        // body is skipped.
        if ((((changed & 14) == 0 ? (restartedComposer.changed(i) ? 4 : 2) | changed : changed) & 11) == 2 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            modifier = setSeatNumber.serializer((Modifier) Modifier.Companion, DpValues.of(i));
            setMessageToDisplay.Aircraftserializer(modifier, restartedComposer);
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new getCheckInPaxInfoResponse(i, changed));
        }
    }

    public static final void Aircraft(int i, Composer composer, int changed) {
        Modifier modifier;
        Composer restartedComposer = composer.startRestartGroup(-686163582);
        if ((((changed & 14) == 0 ? (restartedComposer.changed(i) ? 4 : 2) | changed : changed) & 11) == 2 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            modifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion, DpValues.of(i));
            setMessageToDisplay.Aircraftserializer(modifier, restartedComposer);
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // When the scope reruns, FlightLoadViewModelFlightLoadState calls Aircraft again with
            // the same i and with changed | 1.
            scope.updateScope(new FlightLoadViewModelFlightLoadState(i, changed));
        }
    }
}
