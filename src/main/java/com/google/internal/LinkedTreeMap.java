package com.google.internal;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps each JsonEncodingException action to one view model call. Every handled action returns
 * AuxillaryFeatureGermanRailCompanion.INSTANCE.
 */
public final class LinkedTreeMap implements setTotalAllowance {
    public final com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel audioDetailsViewModel = this.viewModel;
        JsonEncodingException action = (JsonEncodingException) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(action, "");
        if (action instanceof JsonEncodingException.Aircraft) {
            JsonEncodingException.Aircraft aircraft = (JsonEncodingException.Aircraft) action;
            audioDetailsViewModel.playTrack(aircraft.getDefaultTextInputFormat, aircraft.canonicalYearMonthDay);
        } else if (CanadaPermanentResidentRequest.areEqual(action, JsonEncodingException.getDescriptor.INSTANCE)) {
            audioDetailsViewModel.toggleAllInPlaylist();
        } else if (action instanceof JsonEncodingException.Aircraftserializer) {
            audioDetailsViewModel.toggleTrackInPlaylist(((JsonEncodingException.Aircraftserializer) action).getDayCopy);
        } else {
            // Any other action subtype throws here, so a new subtype needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public LinkedTreeMap(com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel audioDetailsViewModel) {
        this.viewModel = audioDetailsViewModel;
    }
}
