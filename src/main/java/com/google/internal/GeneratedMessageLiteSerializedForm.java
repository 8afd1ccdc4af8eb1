/*
 * Publishes to the subject held in subscriber. onError passes a failure straight to it, and
 * onNextError copies lastName, pnr and ensurePlayServicesAvailable from an
 * UninitializedMessageException into a malformedVarint builder, builds the value and emits it with
 * onNext. The injected module and ioScheduler are only stored; neither static method reads them.
 */
package com.google.internal;

import javax.inject.Inject;
import javax.inject.Named;

public class GeneratedMessageLiteSerializedForm {
    public final ChooseCountryViewModel_HiltModulesBindsModule module;
    /**
     * Set by the field initializer before the constructor body runs, so both static methods reach
     * the same subject for a given instance.
     */
    public final AuxillaryFeatureExcessBaggageCompanion<malformedVarint> subscriber = AuxillaryFeatureExcessBaggageCompanion.provideControlsRepository();
    public final onVisaTypeSelectorClick ioScheduler;

    @Inject
    public GeneratedMessageLiteSerializedForm(ChooseCountryViewModel_HiltModulesBindsModule module,
        @Named("ioScheduler")
        onVisaTypeSelectorClick ioScheduler) {
        this.ioScheduler = ioScheduler;
        this.module = module;

    }

    public static void onError(GeneratedMessageLiteSerializedForm generatedMessageLiteSerializedForm,
        Throwable error) {
        AuxillaryFeatureExcessBaggageCompanion<malformedVarint> controlsSubject = generatedMessageLiteSerializedForm
            .subscriber;
        controlsSubject.onError(error);
    }

    public static void onNextError(GeneratedMessageLiteSerializedForm generatedMessageLiteSerializedForm,
        UninitializedMessageException uninitializedMessageException) {
        malformedVarint.deserialize builder = new malformedVarint.deserialize();
        String lastName = uninitializedMessageException.lastName;
        // A null lastName stays null, so toUpperCase is only called on a non-null value.
        builder.lastName = lastName != null ? lastName.toUpperCase() : null;
        builder.pnr = uninitializedMessageException.pnr;
        builder.ensurePlayServicesAvailable = uninitializedMessageException.ensurePlayServicesAvailable;
        malformedVarint cache = new malformedVarint(builder, (byte) 0);
        AuxillaryFeatureExcessBaggageCompanion<malformedVarint> controlsSubject = generatedMessageLiteSerializedForm.subscriber;
        controlsSubject.onNext(cache);
    }
}
