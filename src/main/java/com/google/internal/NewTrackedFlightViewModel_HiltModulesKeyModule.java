package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

/**
 * Replays one call with the stored aircraft, the two actions and changed. The second invoke
 * argument is ignored.
 */
public final class NewTrackedFlightViewModel_HiltModulesKeyModule implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDriveViewViewModel.State.Loaded.Aircraft ByteSourceAsCharSource;
    public final int ByteSourceEmptyByteSource;
    public final getFareBrandannotations slice;
    public final getFareBrandannotations contentEquals;

    public NewTrackedFlightViewModel_HiltModulesKeyModule(ChauffeurDriveViewViewModel.State.Loaded.Aircraft aircraft, getFareBrandannotations firstAction, getFareBrandannotations secondAction, int changed) {
        this.ByteSourceAsCharSource = aircraft;
        this.slice = firstAction;
        this.contentEquals = secondAction;
        this.ByteSourceEmptyByteSource = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ChauffeurDriveViewViewModel.State.Loaded.Aircraft aircraft = this.ByteSourceAsCharSource;
        getFareBrandannotations firstAction = this.slice;
        getFareBrandannotations secondAction = this.contentEquals;
        int changed = this.ByteSourceEmptyByteSource;
        remove composer = (remove) first;
        // Bit 0 is set before the other steps, e.g. 4 becomes 5.
        changed = requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed | 1);
        CanadaPermanentResidentRequest.AircraftCompanion((Object) firstAction, "");
        CanadaPermanentResidentRequest.AircraftCompanion((Object) secondAction, "");
        // Only the two actions go through AircraftCompanion; aircraft is passed on as stored.
        onTrackButtonClick.Aircraftserializer(aircraft, firstAction, secondAction, composer, changed);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
