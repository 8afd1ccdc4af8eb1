/*
 * Content lambda that BaseViewModel passes on, holding the tab string. When invoked with a scope,
 * a composer and change flags, it either skips or makes three calls in order on the same composer.
 * First comes unregisterConnectingGate.Aircraftserializer with the image from
 * initImageStream.bindToIfeService() and a color from
 * ISurveyEventCallbackDefault.AttributesCompanion(composer). Then comes
 * setMessageToDisplay.Aircraftserializer, and finally getCurrentLogLevel.deserialize with the
 * stored string, a color and a style derived from a base style.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

final class BaseViewModelDescriptor3 implements Function3 {
    /**
     * Passed as the first argument of getCurrentLogLevel.deserialize; fixed at construction.
     */
    final String appendCornerPath;

    BaseViewModelDescriptor3(String str) {
        this.appendCornerPath = str;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        getPairMode scope = (getPairMode) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fails at once when the scope argument is null.
        Intrinsics.checkNotNullParameter(scope, "");
        // Same skip rule as the lambdas in BaseViewModel: the body is skipped only when the masked
        // change flags allow it and the composer is skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            getLogFiles.deserialize deserialize = getLogFiles.deserialize.INSTANCE;
            SystemServicesRequestBase image = initImageStream.bindToIfeService();
            Modifier iconModifier = setSeatNumber.childSerializers((Modifier) Modifier.Companion, null, 3);
            buildSetProperty.deserialize wrapList = buildSetProperty.wrapList;
            ISurveyEventCallbackDefault iSurveyEventCallbackDefault = ISurveyEventCallbackDefault.INSTANCE;
            int detailCreator = ISurveyEventCallbackDefault.DetailCreator;
            // The composer records calls in order, so moving this call changes where its output
            // sits relative to the two calls after it.
            unregisterConnectingGate.Aircraftserializer(image, null, iconModifier, null, null, 0.0f, buildSetProperty.deserialize.FlightFilterComponentContent(ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1SystemServiceInfo()), composer, 432, 56);
            Modifier spacerModifier = (Modifier) Modifier.Companion;
            IPacInternalEventCallbackStub iPacInternalEventCallbackStub = IPacInternalEventCallbackStub.onLanguageTap;
            setMessageToDisplay.Aircraftserializer(setSeatNumber.AlignmentCenter(spacerModifier, IPacInternalEventCallbackStub.formQueryParam()), composer);
            ISurveyEventCallbackDefault iSurveyEventCallbackDefault1 = ISurveyEventCallbackDefault.INSTANCE;
            int detailCreator1 = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest baseStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).RequestType();
            FlightLoadViewModelEventsCancel cancel = FlightLoadViewModelEventsCancel.INSTANCE;
            // Derives a new style from baseStyle, replacing one value with the result of
            // FlightLoadViewModelEventsCancel.Aircraftserializer.CountrySelectorActivity().
            ImageRequest childSerializers = ImageRequest.childSerializers(baseStyle, 0L, FlightLoadViewModelEventsCancel.Aircraftserializer.CountrySelectorActivity(), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213);
            ISurveyEventCallbackDefault iSurveyEventCallbackDefault2 = ISurveyEventCallbackDefault.INSTANCE;
            int detailCreator2 = ISurveyEventCallbackDefault.DetailCreator;
            // Reads the same color source as the image call, again, for the final call.
            long color = ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1SystemServiceInfo();
            Modifier textModifier = (Modifier) Modifier.Companion;
            FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer aircraftserializer = FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.INSTANCE;
            Modifier descriptor = RoutesFilterParcelable.getDescriptor(textModifier, FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accesssetLanguagePrefp());
            // The stored string is passed with descriptor as modifier, plus the color and the
            // derived style; the other arguments are zeros, nulls and false.
            getCurrentLogLevel.deserialize(this.appendCornerPath, descriptor, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, childSerializers, composer, 0, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
