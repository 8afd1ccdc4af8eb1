/*
 * Adapts an owner object into a view model whose superclass receives the owner's
 * TripDetailsViewModel_HiltModulesBindsModule field. When getDescriptor is called, it casts its
 * argument to the concrete type and makes three calls on the owner in order: it passes the
 * argument's FormatMethod string, then the stored descriptor, then calls
 * setDrawDisappearingViewsLast.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ManageEksServicesViewModel extends CountryAndLanguageViewModel_HiltModulesBindsModule {
    private final handleMissingPreInfoForChangeError containerOf;
    private final CountryAndLanguageViewModel_HiltModulesKeyModule.getDescriptor FormatString;

    public ManageEksServicesViewModel(handleMissingPreInfoForChangeError owner, CountryAndLanguageViewModel_HiltModulesKeyModule.getDescriptor descriptor) {
        // super runs before the null checks, so a null owner fails here with a
        // NullPointerException from the field read, not from checkNotNullParameter.
        super(owner.TripDetailsViewModel_HiltModulesBindsModule);
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(descriptor, "");
        this.containerOf = owner;
        this.FormatString = descriptor;
    }

    @Override
    public final void getDescriptor(WayFinderAirportSelectionActivityspecialinlinedviewModelsdefault2 viewModels) {
        Intrinsics.checkNotNullParameter(viewModels, "");
        // Any argument that is not a ManageEksServicesActivityspecialinlinedviewModelsdefault3
        // throws ClassCastException before the owner is touched.
        ManageEksServicesActivityspecialinlinedviewModelsdefault3 imageData = (ManageEksServicesActivityspecialinlinedviewModelsdefault3) viewModels;
        handleMissingPreInfoForChangeError handlePaid = this.containerOf;
        String formatMethod = imageData.FormatMethod;
        handlePaid.deserialize(formatMethod);
        handlePaid.Aircraftserializer(this.FormatString);
        handlePaid.setDrawDisappearingViewsLast();
    }
}
