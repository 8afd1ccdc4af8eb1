package com.google.internal;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class AppConstantPAX_GENDER implements setTotalAllowance {
    public final MovieDetailsViewModel getTextPaintCollapsed;

    @Override
    public final Object invoke(Object obj) {
        MovieDetailsViewModel movieDetailsViewModel = this.getTextPaintCollapsed;
        provideLoadTripMetaDataObservableUseCase event = (provideLoadTripMetaDataObservableUseCase) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(event, "");
        // Exactly three events are handled: play, stop and toggleInPlaylist. Any other event
        // throws NoWhenBranchMatchedException, so a new event type needs its own branch here.
        if (CanadaPermanentResidentRequest.areEqual(event,
                provideLoadTripMetaDataObservableUseCase.Aircraft.INSTANCE)) {
            movieDetailsViewModel.play();
        } else if (CanadaPermanentResidentRequest.areEqual(event,
                provideLoadTripMetaDataObservableUseCase.getDescriptor.INSTANCE)) {
            movieDetailsViewModel.stop();
            AuxillaryFeatureGermanRailCompanion done = AuxillaryFeatureGermanRailCompanion.INSTANCE;
        } else if (CanadaPermanentResidentRequest.areEqual(event,
                provideLoadTripMetaDataObservableUseCase.deserialize.INSTANCE)) {
            movieDetailsViewModel.toggleInPlaylist();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The same INSTANCE is returned whichever branch ran.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public AppConstantPAX_GENDER(MovieDetailsViewModel movieDetailsViewModel) {
        this.getTextPaintCollapsed = movieDetailsViewModel;
    }
}
