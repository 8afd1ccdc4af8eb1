/*
 * Draws one clickable entry for an item from TvShowsRootViewModel: deserialize checks the item's
 * runtime type and hands it to Aircraft (for deserialize_5, drawn as an image) or getDescriptor
 * (for Aircraftserializer, drawn as text). Any other type throws. Each method first works out
 * change bits for its two parameters and skips its body when both are unchanged. Otherwise it
 * remembers an onClick object keyed on contentFunction and the item, builds a modifier chain and
 * creates or reuses one layout node. Last, it gives the restart scope an object holding its own
 * arguments.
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
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;

import kotlin.NoWhenBranchMatchedException;

public final class EnrollmentStatus {
    /**
     * Entry point. It needs a non-null item and contentFunction. In i the caller passes known
     * change state: bits 1-3 (mask 14) describe item and bits 4-6 (mask 112) describe
     * contentFunction, and a zero slot means "unknown, check it here".
     */
    public static final void deserialize(com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4 item, Function1<? super ConsentStatus, Unit> contentFunction, Composer composer, int i) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(contentFunction, "");
        Composer startRestartGroup = composer.startRestartGroup(-1915599256);
        int dirty = i;
        // Only an unknown slot is compared with the stored value. The helper's result sets 4 for
        // changed or 2 for unchanged in the item slot.
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.DateComponentModel(item) ? 4 : 2;
        }
        // contentFunction is compared by instance, setting 32 for a new instance or 16 for the
        // same one.
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(contentFunction) ? 32 : 16;
        }
        // 91 keeps the state bits of both parameters. A result of 18 (2 + 16) means both are
        // unchanged. The body is skipped only then, and only if getSkipping() is true.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            // Each branch opens a replace group with its own key, so changing from one item type
            // to the other replaces the whole subtree rather than patching it.
            if (item instanceof com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.deserialize_5) {
                startRestartGroup.startReplaceGroup(-1343380965);
                // The callees take contentFunction as their first parameter, so its bits move down
                // one slot. For example, dirty = 36 (32 | 4) gives 36 >> 3 = 4, and 4 & 14 = 4, so
                // the callee learns contentFunction changed. The item's slot arrives as 0 and is
                // checked again inside.
                Aircraft(contentFunction, (com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.deserialize_5) item, startRestartGroup, (dirty >> 3) & 14);
                startRestartGroup.endReplaceGroup();
            } else if (item instanceof com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer) {
                startRestartGroup.startReplaceGroup(-1343376584);
                getDescriptor(contentFunction, (com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer) item, startRestartGroup, (dirty >> 3) & 14);
                startRestartGroup.endReplaceGroup();
            } else {
                // The empty group keeps the group structure balanced before the exception leaves
                // the method.
                startRestartGroup.startReplaceGroup(-1343383398);
                startRestartGroup.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer2 = startRestartGroup;
        } else {
            composer2 = startRestartGroup;
            // Both parameters are unchanged and skipping is allowed, so the stored children are
            // kept as they are.
            composer2.skipToGroupEnd();
        }
        // This is null when no restartable scope was recorded, and then nothing is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i is stored here, not dirty, so change bits computed in this pass are
            // not carried into a restart.
            endRestartGroup.updateScope(new GeoCoordinatesserializer(item, contentFunction, i));
        }
    }

    /**
     * Text variant. Its parameter slots are the reverse of deserialize: contentFunction is in mask
     * 14 (4/2) and movie is in mask 112 (32/16).
     */
    static final void getDescriptor(Function1<? super ConsentStatus, Unit> contentFunction, com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer movie, Composer composer, int i) {
        Object obj;
        Composer startRestartGroup = composer.startRestartGroup(-1293992500);
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changedInstance(contentFunction) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.DateComponentModel(movie) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            getParentMediaUriList getparentmediaurilist = getParentMediaUriList.INSTANCE;
            getParentMediaUriList.AircraftCompanion arrangement = getParentMediaUriList.IExConnectEventCallbackStub();
            SeatPropertyTransferV1.getDescriptor alignmentCompanion = SeatPropertyTransferV1.getDescriptor_3;
            SeatPropertyTransferV1.Aircraft alignment = SeatPropertyTransferV1.getDescriptor.performItemAction();
            // The modifier chain is built in order: setSeatNumber.Aircraft on the empty Modifier,
            // then a width, then a theme-based style and shape, then the click handler. Later
            // links wrap earlier ones.
            Modifier modifier = setSeatNumber.Aircraft((Modifier) Modifier.Companion);
            getDateOfExpiryannotations.childSerializers childserializers = getDateOfExpiryannotations.childSerializers.INSTANCE;
            Modifier widthModifier = setSeatNumber.serializer(modifier, getDateOfExpiryannotations.childSerializers.getWidth_D9Ej5fM());
            ISurveyEventCallbackDefault iSurveyEventCallbackDefault = ISurveyEventCallbackDefault.INSTANCE;
            int detailCreator = ISurveyEventCallbackDefault.DetailCreator;
            RCMessageMethodName methodName = OlciMultiPassengerListFragmentExternalSyntheticLambda0.deserialize(ISurveyEventCallbackDefault.AttributesCompanion(startRestartGroup));
            FlightLoadViewModelExternalSyntheticLambda4 lambda = FlightLoadViewModelExternalSyntheticLambda4.INSTANCE;
            Modifier styledModifier = sendCrewMessageSync.childSerializers(widthModifier, methodName, (IfeDataService) FlightLoadViewModelExternalSyntheticLambda4.accessdownloadAndSetLanguage(), 0.0f, 4);
            startRestartGroup.startReplaceGroup(1955496591);
            // A new onClick is needed if either input changed. For example, dirty = 20 (16 | 4)
            // gives 20 & 14 = 4, so changed is true. dirty = 18 gives 2 and 16, so changed is
            // false.
            boolean changed = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The first composition finds the Empty marker and must build the object even when
            // nothing changed.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                obj = new EmailStatusCompanion(contentFunction, movie);
                startRestartGroup.updateRememberedValue(obj);
            } else {
                obj = rememberedValue;
            }
            Function0 onClick = (Function0) obj;
            startRestartGroup.endReplaceGroup();
            // Only styledModifier, false and onClick are passed here. Mask 7 leaves the remaining
            // trailing arguments to their defaults.
            Modifier clickableModifier = sendDisableCatalogRequest.childSerializers(styledModifier, false, null, onClick, 7);
            MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer((getParentMediaUriList.Attributes) arrangement, alignment, startRestartGroup, 54);
            // The key hash and the composition locals are read before the node opens, because they
            // are written into it below.
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            startRestartGroup.startReplaceGroup(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(startRestartGroup, clickableModifier);
            startRestartGroup.endReplaceGroup();
            ServiceType.Aircraftserializer aircraftserializer = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> constructor = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // Any applier that is not an Applier ends in IllegalStateException, and no node is
            // started.
            if (startRestartGroup.getApplier() instanceof Applier) {
                startRestartGroup.startReusableNode();
                // When inserting, a new node is built through constructor. When recomposing, the
                // existing node at this position is reused.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.Attributesserializer(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                ServiceType.Aircraftserializer aircraftserializer2 = ServiceType.Aircraftserializer_4;
                // The measure policy, then the locals, then the key hash and then the modifier are
                // set in this order on the node just created or reused.
                onLoginEventFromSeat.Aircraftserializer(startRestartGroup, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer aircraftserializer3 = ServiceType.Aircraftserializer_4;
                onLoginEventFromSeat.Aircraftserializer(startRestartGroup, currentCompositionLocalMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer aircraftserializer4 = ServiceType.Aircraftserializer_4;
                Function2 setCompositeKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                // The hash is written and applied only when inserting or when it differs from the
                // remembered copy, so an unchanged node is not updated again.
                if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    startRestartGroup.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    startRestartGroup.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                ServiceType.Aircraftserializer aircraftserializer5 = ServiceType.Aircraftserializer_4;
                onLoginEventFromSeat.Aircraftserializer(startRestartGroup, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                setGrdDestination setgrddestination = (setGrdDestination) setGenre.INSTANCE;
                // The text comes straight from movie.getShadowPaint.
                String title = movie.getShadowPaint;
                ISurveyEventCallbackDefault iSurveyEventCallbackDefault2 = ISurveyEventCallbackDefault.INSTANCE;
                int detailCreator2 = ISurveyEventCallbackDefault.DetailCreator;
                // font size packed as a 14 sp text unit
                getCurrentLogLevel.deserialize(title, null, ISurveyEventCallbackDefault.AttributesCompanion(startRestartGroup).SystemServiceV1SystemServiceInfo(), isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(14.0f) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131058);
                // This closes the node opened by startReusableNode. Without it the node and group
                // structure would not match.
                startRestartGroup.endNode();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The arguments are re-passed with the caller's original i, as in deserialize.
            endRestartGroup.updateScope(new EmailStatusserializer(contentFunction, movie, i));
        }
    }

    /**
     * Image variant, with the same parameter slots as getDescriptor: contentFunction first,
     * episode second. Its modifier chain adds a layer step before the click handler, and the node
     * uses a measure policy built from an alignment.
     */
    static final void Aircraft(Function1<? super ConsentStatus, Unit> contentFunction, com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.deserialize_5 episode, Composer composer, int i) {
        Object obj;
        Composer startRestartGroup = composer.startRestartGroup(396464650);
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changedInstance(contentFunction) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.DateComponentModel(episode) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            Modifier modifier = setSeatNumber.Aircraft((Modifier) Modifier.Companion);
            getDateOfExpiryannotations.childSerializers childserializers = getDateOfExpiryannotations.childSerializers.INSTANCE;
            Modifier widthModifier = setSeatNumber.serializer(modifier, getDateOfExpiryannotations.childSerializers.getWidth_D9Ej5fM());
            FlightLoadViewModelExternalSyntheticLambda4 lambda = FlightLoadViewModelExternalSyntheticLambda4.INSTANCE;
            // This uses the same shape value as the text variant, together with a true flag. Every
            // other numeric argument is left to the function's defaults.
            Modifier layerModifier = onConfigurationChanged.deserialize(widthModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (IfeDataService) FlightLoadViewModelExternalSyntheticLambda4.accessdownloadAndSetLanguage(), true, 0L, 0L, 0, 124927);
            startRestartGroup.startReplaceGroup(-754470338);
            // The key rule is the same as in getDescriptor: a change to either input rebuilds the
            // remembered getTxtLabel.
            boolean changed = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                obj = new getTxtLabel(contentFunction, episode);
                startRestartGroup.updateRememberedValue(obj);
            } else {
                obj = rememberedValue;
            }
            Function0 onClick = (Function0) obj;
            startRestartGroup.endReplaceGroup();
            Modifier clickableModifier = sendDisableCatalogRequest.childSerializers(layerModifier, false, null, onClick, 7);
            SeatPropertyTransferV1.getDescriptor alignmentCompanion = SeatPropertyTransferV1.getDescriptor_3;
            // false is passed together with the alignment from savePresenterStates.
            MeasurePolicy boxOf = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            startRestartGroup.startReplaceGroup(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(startRestartGroup, clickableModifier);
            startRestartGroup.endReplaceGroup();
            ServiceType.Aircraftserializer aircraftserializer = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> constructor = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (startRestartGroup.getApplier() instanceof Applier) {
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.Attributesserializer(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                ServiceType.Aircraftserializer aircraftserializer2 = ServiceType.Aircraftserializer_4;
                onLoginEventFromSeat.Aircraftserializer(startRestartGroup, boxOf, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer aircraftserializer3 = ServiceType.Aircraftserializer_4;
                onLoginEventFromSeat.Aircraftserializer(startRestartGroup, currentCompositionLocalMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer aircraftserializer4 = ServiceType.Aircraftserializer_4;
                Function2 setCompositeKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    startRestartGroup.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    startRestartGroup.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                ServiceType.Aircraftserializer aircraftserializer5 = ServiceType.Aircraftserializer_4;
                onLoginEventFromSeat.Aircraftserializer(startRestartGroup, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                setActor setactor = (setActor) setCast.INSTANCE;
                // The painter is created from episode.drawInnerCornerShadow inside the current
                // composition, so it lives with this node.
                AsyncImagePainter painter = ImageUtilCodecFailedException.Aircraftserializer(episode.drawInnerCornerShadow, startRestartGroup);
                SystemEventsControllerSystemEventListener.Aircraft listenerCompanion = SystemEventsControllerSystemEventListener.Aircraft_4;
                SystemEventsControllerSystemEventListener contentScale = SystemEventsControllerSystemEventListener.Aircraft.IntrinsicHeightElement();
                Modifier imageModifier = setSeatNumber.getDescriptor((Modifier) Modifier.Companion);
                getLabel getlabel = getLabel.CornerFamily;
                // Mask 208 (bits 4, 6 and 7) leaves the fifth, seventh and eighth arguments to
                // their defaults. The null in third position is passed explicitly.
                Passportserializer.Aircraftserializer(painter, getLabel.MultiCityFragmentspecialinlinedviewModelsdefault4(), null, imageModifier, null, contentScale, 0.0f, null, startRestartGroup, 200112, 208);
                startRestartGroup.endNode();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets this method's own arguments and the original i.
            endRestartGroup.updateScope(new getTxtLabelannotations(contentFunction, episode, i));
        }
    }
}
