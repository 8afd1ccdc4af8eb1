/*
 * Renders a cabin-class row from the FlightCabinClassComponentModel held here. The composable
 * method opens a restart group, emits a layout node by hand, and fills it with text built in two
 * spans from the model's content. An inline image drawn by CheckInException$childSerializers
 * follows the text, linked to it by the key "imageId". When the group ends, the method registers a
 * getPaxRefList built from this instance and its flags, so the runtime can run the method again.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Pair;

import unnamed.Behaviour;

public final class CheckInException implements getTranslationContentProvider {
    final unnamed.FlightCabinClassComponentModel model;
    final Function1<Behaviour, Unit> behaviourHandler;

    public CheckInException(unnamed.FlightCabinClassComponentModel model, Function1<? super Behaviour, Unit> behaviourHandler) {
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(behaviourHandler, "");
        this.model = model;
        this.behaviourHandler = (Function1<Behaviour, Unit>) behaviourHandler;
    }

    @Override
    public final void BoldTextComponentContentCompanion(final Composer composer, int changed) {
        final Composer restartComposer = composer.startRestartGroup(-258401777);
        // The content must be set before composition: checkNotNull throws a NullPointerException
        // when FlightInfoComponentModelserializer is null.
        final unnamed.FlightCabinClassComponentContent content = this.model.FlightInfoComponentModelserializer;
        Intrinsics.checkNotNull(content);
        // Builds the row modifier from Modifier.Companion through two wrapping calls with a 60 dp
        // value, then attaches a getApCode that holds this instance.
        final Modifier modifier = sendDisableCatalogRequest.childSerializers(setSeatNumber.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), DpValues.of(60.0f)), false, null, new getApCode(this), 7);
        final SeatPropertyTransferV1.deserialize arrangement = SeatPropertyTransferV1.getDescriptor.removeItemAt();
        final MeasurePolicy measurePolicy = getDeviceName.Aircraftserializer((getParentMediaUriList.Aircraftserializer) getParentMediaUriList.IExConnectEventCallbackStub(), arrangement, restartComposer, 54);
        // The key hash and composition locals are captured before the node opens, because both are
        // written into the node after it is created or reused.
        final int compositeKeyHash = restartComposer.getCompoundKeyHash();
        final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        restartComposer.startReplaceGroup(439770924);
        final Modifier materializedModifier = sendRequest.Aircraft(restartComposer, modifier);
        restartComposer.endReplaceGroup();
        final Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // Throws IllegalStateException "Invalid applier" when the composer's applier is not an
        // Applier, before any node is started.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            final String s = "Invalid applier".toString();
            throw new IllegalStateException(s);
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.Attributesserializer(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        onLoginEventFromSeat.Aircraftserializer(restartComposer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        onLoginEventFromSeat.Aircraftserializer(restartComposer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        final Function2 setCompositeKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // The hash is written only on insertion or when it differs from the remembered one, so a
        // recomposition with an unchanged hash skips the update.
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
            restartComposer.updateRememberedValue(compositeKeyHash);
            restartComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        onLoginEventFromSeat.Aircraftserializer(restartComposer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        // value 20 in the low bits, unit type 1 in the high bits
        final long placeholderWidth = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(20.0f) & 0xFFFFFFFFL | 0x100000000L);
        // Height is packed the same way as width, so the placeholder is 20 by 20 in that unit.
        final long placeholderHeight = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(20.0f) & 0xFFFFFFFFL | 0x100000000L);
        final int verticalAlign = getContent.Aircraftserializer.copygNMxBKIdefault();
        final getContentLength placeholder = new getContentLength(placeholderWidth, placeholderHeight, verticalAlign, null);
        final Function3 imageContent = (Function3) setRemoteControllerId.Aircraft(1205626898, new CheckInException$childSerializers(content), restartComposer);
        final setAnswerParcelable inlineContent = new setAnswerParcelable(placeholder, imageContent);
        // Maps the key "imageId" to the placeholder and image pair; the text below refers to the
        // image by that same key.
        final Map descriptor = AuxillaryFeatureStpc.getDescriptor(new Pair<String, setAnswerParcelable>("imageId", inlineContent));
        final AsyncHttpStack.deserialize builder = new AsyncHttpStack.deserialize(0, 1, null);
        final long firstFontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0f) & 0xFFFFFFFFL | 0x100000000L);
        final INotificationSideChannelStub firstWeight = INotificationSideChannelStub.childSerializers.TestTagElement();
        // Opens a span of size 13 in the packed unit with the first weight. getDescriptor returns
        // the index that must later be handed to beginUpload to close this span.
        final int firstStyleIndex = builder.getDescriptor(new createInputStream(0L, firstFontSize, firstWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
        try {
            builder.getDepartureCodeannotations.append(content.FlightFilterOptionComponentModelserializer);
        }
        finally {
            // Runs in finally so the span is closed even when the append throws, keeping each open
            // paired with its close.
            builder.beginUpload(firstStyleIndex);
        }
        final long secondFontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0f) & 0xFFFFFFFFL | 0x100000000L);
        final INotificationSideChannelStub secondWeight = INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations();
        // The second span has the same size with another weight. Its text is
        // FlightInfoComponentContent padded by one space on each side, so "Economy" becomes "
        // Economy ".
        final int secondStyleIndex = builder.getDescriptor(new createInputStream(0L, secondFontSize, secondWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
        try {
            builder.getDepartureCodeannotations.append(new StringBuilder(" ").append(content.FlightInfoComponentContent).append(" ").toString());
        }
        finally {
            builder.beginUpload(secondStyleIndex);
        }
        // Adds the image reference after both spans are closed, using the same "imageId" key as
        // the map entry above.
        getQuestionId.childSerializers(builder, "imageId");
        // Emits the built text with the inline-content map, a modifier built with 10 dp, and a
        // value derived from FlightFilterOptionComponentContent, the same field the image callback
        // uses.
        getCurrentLogLevel.deserialize(builder.CombinedModifier(), ServerError.deserialize(RoutesFilterParcelable.getDescriptor((Modifier) Modifier.Companion, DpValues.of(10.0f)), new BoardingPassException()), getFlightsList.childSerializers(content.FlightFilterOptionComponentContent, restartComposer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptor, null, null, restartComposer, 0, 0, 229368);
        restartComposer.endNode();
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can be invalidated, so the
        // restart callback is registered only when a scope exists.
        if (scope != null) {
            scope.updateScope(new getPaxRefList(this, changed));
        }
    }
}
