/*
 * Dispatches provideLoadTripMetaDataObservableUseCase events to a MovieDetailsViewModel: Aircraft
 * calls play, getDescriptor calls stop and deserialize calls toggleInPlaylist, and Unit is
 * returned after the call.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class AppConstantPAX_GENDER implements Function1 {
    public final MovieDetailsViewModel getTextPaintCollapsed;

    @Override
    public final Object invoke(Object obj) {
        MovieDetailsViewModel movieDetailsViewModel = this.getTextPaintCollapsed;
        // The cast throws ClassCastException for an argument of any other type, before the null
        // check runs.
        provideLoadTripMetaDataObservableUseCase event = (provideLoadTripMetaDataObservableUseCase) obj;
        Intrinsics.checkNotNullParameter(event, "");
        if (Intrinsics.areEqual(event,
                provideLoadTripMetaDataObservableUseCase.Aircraft.INSTANCE)) {
            movieDetailsViewModel.play();
        } else if (Intrinsics.areEqual(event,
                provideLoadTripMetaDataObservableUseCase.getDescriptor.INSTANCE)) {
            movieDetailsViewModel.stop();
            Unit done = Unit.INSTANCE;
        } else if (Intrinsics.areEqual(event,
                provideLoadTripMetaDataObservableUseCase.deserialize.INSTANCE)) {
            movieDetailsViewModel.toggleInPlaylist();
        } else {
            // Any other event, for example a new subtype with no branch here, throws instead of
            // being ignored.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public AppConstantPAX_GENDER(MovieDetailsViewModel movieDetailsViewModel) {
        this.getTextPaintCollapsed = movieDetailsViewModel;
    }
}
