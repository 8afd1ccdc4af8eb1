package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

/**
 * Re-invokable callback. It keeps its arguments so it can call
 * onTrackButtonClick.Aircraftserializer again with whatever composer it is given.
 */
public final class FlightStatusDay implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDriveViewViewModel.State.Loaded.Aircraft newDataInput;
    public final getFareBrandannotations ByteStreams;
    public final getFareBrandannotations combineBuffers;
    public final int skipSafely;

    public FlightStatusDay(ChauffeurDriveViewViewModel.State.Loaded.Aircraft aircraft, getFareBrandannotations onFirst, getFareBrandannotations onSecond, int flags) {
        this.newDataInput = aircraft;
        this.ByteStreams = onFirst;
        this.combineBuffers = onSecond;
        this.skipSafely = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChauffeurDriveViewViewModel.State.Loaded.Aircraft aircraft = this.newDataInput;
        getFareBrandannotations onFirst = this.ByteStreams;
        getFareBrandannotations onSecond = this.combineBuffers;
        int flags = this.skipSafely;
        remove currentComposer = (remove) composer;
        CanadaPermanentResidentRequest.AircraftCompanion(onFirst, "");
        CanadaPermanentResidentRequest.AircraftCompanion(onSecond, "");
        // The lowest bit of the captured flags is set before they are passed on. The changed
        // argument is ignored.
        onTrackButtonClick.Aircraftserializer(aircraft, onFirst, onSecond, currentComposer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
