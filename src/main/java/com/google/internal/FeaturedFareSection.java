package com.google.internal;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormWithoutMapViewModel;

/**
 * Submit action that sends the state's value to the view model.
 */
public final class FeaturedFareSection implements Function0 {
    public final ChauffeurDriveAddressFormWithoutMapViewModel viewModel;
    public final State state;

    public FeaturedFareSection(ChauffeurDriveAddressFormWithoutMapViewModel viewModel, State state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ChauffeurDriveAddressFormWithoutMapViewModel viewModel = this.viewModel;
        State state = this.state;
        Intrinsics.checkNotNullParameter(state, "");
        // The value is read when invoke runs, not when the object is built, so later changes to
        // the state are submitted. It must be castable to
        // ChauffeurDriveAddressFormWithoutMapViewModel.State.
        viewModel.onSubmitClicked((ChauffeurDriveAddressFormWithoutMapViewModel.State) state.getValue());
        return Unit.INSTANCE;
    }
}
