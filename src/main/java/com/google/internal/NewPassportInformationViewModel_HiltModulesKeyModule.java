/*
 * View holder built on the root view of a focusSearch binder. Binding passes the module and then
 * the stored listener to the binder, and finishes with setDrawDisappearingViewsLast.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NewPassportInformationViewModel_HiltModulesKeyModule extends NewPersonalDetailsActivityspecialinlinedviewModelsdefault2 {
    private final onNationalityClicked.Aircraft listener;
    private final focusSearch binder;

    public NewPassportInformationViewModel_HiltModulesKeyModule(focusSearch binder, onNationalityClicked.Aircraft listener) {
        // The root view is read from binder here, before the null checks below, because the
        // superclass call has to come first.
        super(binder.TripDetailsViewModel_HiltModulesBindsModule);
        Intrinsics.checkNotNullParameter(binder, "");
        Intrinsics.checkNotNullParameter(listener, "");
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    protected final void Aircraft(NewPassportInformationModule module) {
        // A null module throws before the binder is touched.
        Intrinsics.checkNotNullParameter(module, "");
        binder.Aircraftserializer(module);
        binder.deserialize(listener);
        binder.setDrawDisappearingViewsLast();
    }
}
