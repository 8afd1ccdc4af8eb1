/*
 * Draws a card with an image loaded from imageUrl, a title and a subtitle, and routes clicks to
 * onClick, following the Compose calling convention. Change flags are built for the five
 * parameters, and the body runs unless every flag reports "unchanged" and the composer is
 * skipping. The body resolves the modifier, remembers a click wrapper and passes a content lambda
 * to setFlightIdentifierAttrs.childSerializers. That lambda emits one layout node that holds the
 * image, a spacer, the title, a second spacer and the subtitle. A restart lambda lets Compose call
 * the method again.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;

public final class GradientType {
    /**
     * imageUrl and modifier are not null-checked. Bits 1, 2, 4, 8 and 16 of i2 mark the five
     * parameters, title through onClick, as defaulted.
     */
    public static final void Aircraft(final String title, final String subtitle, final String imageUrl, Modifier modifier, Function0<Unit> onClick, Composer parentComposer, int i, int i2) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer composer = parentComposer.startRestartGroup(-1999216314);
        // change flags for each parameter, derived from the caller's flags and the default mask
        int changed;
        // With the default bit set, a slot gets its two upper bits (6 for title). If the caller
        // left the slot at 0, changed() picks 4 or 2. Example: i = 0, i2 = 0 and an unchanged
        // title give changed = 2.
        if ((i2 & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            // changed compares the new argument with the remembered one by equality.
            changed = i | (composer.changed(title) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            changed |= 384;
        } else if ((i & 896) == 0) {
            changed |= composer.changed(imageUrl) ? 256 : 128;
        }
        // Holds the caller's modifier, and may be replaced inside the body.
        Modifier actualModifier = modifier;
        // Bit 8 of i2 means the caller gave no modifier. Modifier.Companion replaces it, but
        // only when the body runs.
        if ((i2 & 8) != 0) {
            changed |= 3072;
        } else if ((i & 7168) == 0) {
            changed |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            changed |= 24576;
        } else if ((i & 57344) == 0) {
            // changedInstance compares onClick by identity, so a new lambda object counts as
            // changed even when it behaves the same.
            changed |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the low two bits of all five slots, and 9362 is value 2 in each.
        // Example: i = 0, i2 = 0 and all five checks false give 2|16|128|1024|8192 = 9362. If
        // getSkipping also holds, only skipToGroupEnd runs.
        if ((46811 & changed) != 9362 || !composer.getSkipping()) {
            if ((i2 & 8) != 0) {
                actualModifier = (Modifier) Modifier.Companion;
            }
            SeatPropertyTransferV1.getDescriptor seatCompanion = SeatPropertyTransferV1.getDescriptor_3;
            SeatPropertyTransferV1 seatProperty = SeatPropertyTransferV1.getDescriptor.onItemVisibleChanged();
            composer.startReplaceGroup(806813032);
            // True only when the slot reads 16384. A forced default (24576) or an unchanged
            // callback (8192) leaves the wrapper in place.
            boolean onClickChanged = (changed & 57344) == 16384;
            // remembered click wrapper, recreated when the callback changes
            Object remembered = composer.rememberedValue();
            // A new ShapeStrokeLineJoinType is stored when onClick changed or the stored value
            // equals Composer.Companion.getEmpty(). Otherwise the stored
            // wrapper is reused, so an unchanged onClick keeps the same instance.
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // ShapeStrokeLineJoinType wraps onClick and becomes the click action that is
                // handed on.
                remembered = new ShapeStrokeLineJoinType(onClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composer.endReplaceGroup();
            // sendDisableCatalogRequest.childSerializers combines actualModifier with clickAction.
            // The result goes to setFlightIdentifierAttrs.childSerializers together with
            // seatProperty and the content lambda.
            setFlightIdentifierAttrs.childSerializers(sendDisableCatalogRequest.childSerializers(actualModifier, false, null, clickAction, 7), seatProperty, false,
                    (Function3) setRemoteControllerId.Aircraft(-1884464356,
                    new Function3() {
                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    setDirector scope = (setDirector) o1;
                    Composer innerComposer = (Composer) o2;
                    int innerChanged = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "");
                    // This mirrors the outer skip test for the one scope slot. If the caller left
                    // mask 14 empty, DateComponentModel decides 4 or 2, and masking with 91 keeps
                    // bit 0 and that slot. Example: innerChanged = 16 with an unchanged scope
                    // gives 18, so the content is skipped when getSkipping holds.
                    if ((((innerChanged & 14) == 0 ? innerChanged | (innerComposer.DateComponentModel(scope) ? 4 : 2) : innerChanged)
                            & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Modifier rowModifier = setSeatNumber.getDescriptor((Modifier) Modifier.Companion);
                        getParentMediaUriList arrangement = getParentMediaUriList.INSTANCE;
                        getParentMediaUriList.Attributes attributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
                        SeatPropertyTransferV1.getDescriptor seatCompanion1 = SeatPropertyTransferV1.getDescriptor_3;
                        // The row's measure policy comes from the attributes and
                        // SeatPropertyTransferV1.getDescriptor.removeGroup().
                        MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(attributes,
                                SeatPropertyTransferV1.getDescriptor.removeGroup(), innerComposer, 0);
                        // The key hash and the local map are read before the node is started, so
                        // they describe this call site rather than the child node.
                        int compositeKey = innerComposer.getCompoundKeyHash();
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        innerComposer.startReplaceGroup(439770924);
                        Modifier materialized = sendRequest.Aircraft(innerComposer, rowModifier);
                        innerComposer.endReplaceGroup();
                        ServiceType.Aircraftserializer nodeCompanion = ServiceType.Aircraftserializer_4;
                        Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                        // Throws "Invalid applier" when getApplier() is not an Applier, null
                        // included, before any node is opened.
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        // Opens the node that endNode closes at the end of the content, and every
                        // child below is emitted inside it.
                        innerComposer.startReusableNode();
                        // When getInserting() is true, a node is made from nodeFactory.
                        // Otherwise onVolumeChanged runs instead.
                        if (innerComposer.getInserting()) {
                            innerComposer.Attributesserializer(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        ServiceType.Aircraftserializer nodeCompanion1 = ServiceType.Aircraftserializer_4;
                        // The measure policy is set first and the local map after it. Each uses
                        // its own setter from ServiceType.Aircraftserializer.
                        onLoginEventFromSeat.Aircraftserializer(innerComposer, measurePolicy,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(innerComposer, localMap,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
                        Function2 setKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                        // compositeKey is written and setKeyHash applied only when
                        // getInserting() is true or the stored value differs, so an
                        // unchanged key is not reapplied.
                        if (innerComposer.getInserting()
                                || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKey)) {
                            innerComposer.updateRememberedValue(compositeKey);
                            innerComposer.apply(Integer.valueOf(compositeKey), setKeyHash);
                        }
                        ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
                        // The materialized modifier is applied last, after the key hash.
                        onLoginEventFromSeat.Aircraftserializer(innerComposer, materialized,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                        setGrdDestination rowScope = (setGrdDestination) setGenre.INSTANCE;
                        // The painter is built from imageUrl. imageUrl is passed through without a
                        // null check.
                        AsyncImagePainter painter = ImageUtilCodecFailedException.Aircraftserializer(imageUrl, innerComposer);
                        // Builds the image modifier by wrapping Modifier.Companion twice with
                        // setSeatNumber.Aircraftserializer, with the second call taking the
                        // scope's value.
                        Modifier imageModifier = setSeatNumber.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                                scope.IFlightMapImageEventCallbackStubProxy());
                        FlightLoadViewModelExternalSyntheticLambda4 shapes = FlightLoadViewModelExternalSyntheticLambda4.INSTANCE;
                        // The image modifier is styled with the shape from
                        // FlightLoadViewModelExternalSyntheticLambda4.accessdownloadAndSetLanguage()
                        // and the flag true.
                        Modifier styledImageModifier = onConfigurationChanged.deserialize(imageModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                0.0F, 0L,
                                (IfeDataService) FlightLoadViewModelExternalSyntheticLambda4.accessdownloadAndSetLanguage(),
                                true, 0L, 0L, 0, 124927);
                        SystemEventsControllerSystemEventListener.Aircraft scaleCompanion = SystemEventsControllerSystemEventListener.Aircraft_4;
                        SystemEventsControllerSystemEventListener contentScale = SystemEventsControllerSystemEventListener.Aircraft.InsetsPaddingModifier();
                        JsonDataException alignmentCompanion = JsonDataException.system;
                        // title is passed as the third argument next to the painter, so the image
                        // and the title text share one string.
                        Passportserializer.Aircraftserializer(painter,
                                JsonDataException.MultiCityFragmentspecialinlinedviewModelsdefault4(), title, styledImageModifier,
                                null, contentScale, 0.0F, null, innerComposer, 196656, 208);
                        Modifier spacerModifier = (Modifier) Modifier.Companion;
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimensions = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                        // The spacer's size comes from
                        // FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel().
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(spacerModifier,
                                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel()),
                                innerComposer);
                        FlightLoadViewModelEventsCancel.childSerializers fontSizes = FlightLoadViewModelEventsCancel.childSerializers.INSTANCE;
                        // Title and subtitle both take their font size from the same
                        // accessconstructModel value.
                        int titleFontSize = FlightLoadViewModelEventsCancel.childSerializers.accessconstructModel();
                        containsKey.childSerializers textAlign = containsKey.childSerializers;
                        int titleAlign = textAlign.setFitsSystemWindows();
                        // The title uses color 0L and no explicit style. The subtitle call below
                        // differs only in subtitleColor, subtitleStyle and its last mask.
                        getCurrentLogLevel.deserialize(title, null, 0L, 0L, null, null, null, 0L, null,
                                MediaMetadataCompat.getBody(titleFontSize), 0L, titleAlign, false, 1,
                                0, null, null, innerComposer, 0, 3120, 120318);
                        Modifier spacerModifier1 = (Modifier) Modifier.Companion;
                        FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer spacings = FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.INSTANCE;
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(spacerModifier1,
                                FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accesssetLanguagePrefp()),
                                innerComposer);
                        FlightLoadViewModelEventsCancel.childSerializers fontSizes1 = FlightLoadViewModelEventsCancel.childSerializers.INSTANCE;
                        int subtitleFontSize = FlightLoadViewModelEventsCancel.childSerializers.accessconstructModel();
                        ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                        int themeKey = ISurveyEventCallbackDefault.DetailCreator;
                        // The subtitle color is derived from the theme value that
                        // AttributesCompanion reads from the composer.
                        long subtitleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.AircraftCompanion(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer),
                                innerComposer);
                        ISurveyEventCallbackDefault theme1 = ISurveyEventCallbackDefault.INSTANCE;
                        int themeKey1 = ISurveyEventCallbackDefault.DetailCreator;
                        // The subtitle style is read from the theme through BoldTextComponentModel
                        // and then setMetaDataSoundTrack.
                        ImageRequest subtitleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer)
                                .setMetaDataSoundTrack();
                        containsKey.childSerializers textAlign1 = containsKey.childSerializers;
                        int subtitleAlign = textAlign1.setFitsSystemWindows();
                        getCurrentLogLevel.deserialize(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null,
                                MediaMetadataCompat.getBody(subtitleFontSize), 0L, subtitleAlign, false, 1,
                                0, null, subtitleStyle, innerComposer, 0, 3120, 54778);
                        // Closes the node opened by startReusableNode; removing either call leaves
                        // the node tree unbalanced.
                        innerComposer.endNode();
                    }
                    // The skipped path and the emitting path both end here with Unit.
                    return Unit.INSTANCE;
                }
            }, composer), composer, 3120, 4);
        } else {
            // Reached only when all five slots read 2 and getSkipping holds.
            // actualModifier then keeps the caller's value.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives actualModifier, which may already be Modifier.Companion,
            // together with the original i and i2.
            scope.updateScope(new ShapeStrokeLineCapType(title, subtitle, imageUrl, actualModifier, onClick, i, i2));
        }
    }
}
