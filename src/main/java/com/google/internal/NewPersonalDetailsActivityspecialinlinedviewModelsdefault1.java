/*
 * Holder built on a getChildDrawingOrder binder. Binding hands the binder the module first, then
 * the listener, then calls setDrawDisappearingViewsLast; neither constructor argument is
 * null-checked.
 */
package com.google.internal;

/**
 * View holder that binds a module together with its selection listener.
 */
public final class NewPersonalDetailsActivityspecialinlinedviewModelsdefault1 extends NewPersonalDetailsActivityspecialinlinedviewModelsdefault2 {
    private onNationalityClicked.Aircraft listener;
    private getChildDrawingOrder binder;

    public NewPersonalDetailsActivityspecialinlinedviewModelsdefault1(getChildDrawingOrder binder, onNationalityClicked.Aircraft listener) {
        super(binder.TripDetailsViewModel_HiltModulesBindsModule);
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    final void Aircraft(NewPassportInformationModule module) {
        binder.Aircraftserializer(module);
        binder.Aircraft(listener);
        binder.setDrawDisappearingViewsLast();
    }
}
