/*
 * Holder with no listener: binding hands the module to its getClipToPadding binder and then calls
 * setDrawDisappearingViewsLast.
 */
package com.google.internal;

public final class NewPersonalDetailsModule extends NewPersonalDetailsActivityspecialinlinedviewModelsdefault2 {
    private getClipToPadding binder;

    public NewPersonalDetailsModule(getClipToPadding binder) {
        super(binder.TripDetailsViewModel_HiltModulesBindsModule);
        this.binder = binder;
    }

    @Override
    final void Aircraft(NewPassportInformationModule module) {
        binder.Aircraftserializer(module);
        binder.setDrawDisappearingViewsLast();
    }
}
