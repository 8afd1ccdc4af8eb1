/*
 * Handles actions from the audio details screen. invoke casts its argument to the action type,
 * rejects null and dispatches on the action's concrete kind. The track action and the single-track
 * toggle carry their own data, while the toggle-all action is one shared instance matched by
 * equality.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps each JsonEncodingException action to one view model call. Every handled action returns
 * Unit.INSTANCE.
 */
public final class LinkedTreeMap implements Function1 {
    public final com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel audioDetailsViewModel = this.viewModel;
        // An argument of another type throws ClassCastException here, before the null check runs.
        JsonEncodingException action = (JsonEncodingException) obj;
        Intrinsics.checkNotNullParameter(action, "");
        if (action instanceof JsonEncodingException.Aircraft) {
            JsonEncodingException.Aircraft aircraft = (JsonEncodingException.Aircraft) action;
            audioDetailsViewModel.playTrack(aircraft.getDefaultTextInputFormat, aircraft.canonicalYearMonthDay);
        } else if (Intrinsics.areEqual(action, JsonEncodingException.getDescriptor.INSTANCE)) {
            audioDetailsViewModel.toggleAllInPlaylist();
        } else if (action instanceof JsonEncodingException.Aircraftserializer) {
            audioDetailsViewModel.toggleTrackInPlaylist(((JsonEncodingException.Aircraftserializer) action).getDayCopy);
        } else {
            // Any other action kind throws, as an exhaustive Kotlin when would, rather than being
            // silently ignored.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public LinkedTreeMap(com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel audioDetailsViewModel) {
        this.viewModel = audioDetailsViewModel;
    }
}
