/*
 * Emits a selection indicator as a Compose node, written in the Java form of a composable with
 * explicit Composer, changed and defaults arguments. The base modifier is tagged "selected_" plus
 * the flag, then combined with enabled, a remembered onClick wrapper, a border and the size. Only
 * while selected does it add an inner element at half that size. The caller's changed bits and the
 * composer's own comparisons merge into a dirty mask that decides whether the body runs or is
 * skipped. Afterwards the restart scope receives a lambda that repeats the call.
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
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.TestTagElement;

public final class OlciMultiPassengerListAdapter {
    /**
     * Each parameter has a three-bit slot in changed and dirty: modifier 14, selected 112, enabled
     * 896, size 7168 and onClick 57344. A slot holds 2 for unchanged, 4 for changed and 6 when the
     * default is used. Defaults bits 1, 2, 4, 8 and 16 mark the same five parameters as omitted.
     */
    public static final void OlciMultiPassengerList(Modifier modifier, boolean selected, boolean enabled, float size, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartComposer = composer.startRestartGroup(-1025172516);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer compares the value only when the caller left the slot at zero;
            // otherwise the caller's verdict in changed is kept.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skip the body when no input changed and the composer allows skipping.
        if ((46811 & dirty) != 9362 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                // Defaults are resolved only after the skip check; the resolved modifier, enabled
                // and size are what the restart lambda at the end captures.
                modifier = (Modifier) Modifier.Companion;
            }
            boolean onClickChanged = false;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (sizeDefault != 0) {
                size = DpValues.of(32.0f);
            }
            // The test tag reads "selected_true" or "selected_false".
            // OlciMultiPassengerListController is applied through ServerError.deserialize before
            // the DpValues.of(8.0f) values and the onConfigurationChanged.deserialize call.
            Modifier baseModifier = onConfigurationChanged.deserialize(RoutesFilterParcelable.Aircraft(ServerError.deserialize(modifier.then(new TestTagElement("selected_" + selected)), new OlciMultiPassengerListController()), DpValues.of(8.0f), 0.0f, DpValues.of(8.0f), 0.0f, 10), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived(), true, 0, 0, 0, 124927);
            // Every startReplaceGroup here must be closed by its endReplaceGroup before the next
            // group opens, or the composer's group structure falls out of step.
            restartComposer.startReplaceGroup(-406003679);
            // The wrapper is rebuilt only when onClick's slot reads 16384 (changed) or nothing is
            // remembered yet, as on first composition. An unchanged or defaulted onClick reuses
            // the stored wrapper, so the same instance reaches the click modifier across
            // recompositions.
            if ((57344 & dirty) == 16384) {
                onClickChanged = true;
            }
            Object remembered = restartComposer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new NestfgetmOlciMultiPassengerControllerListener(onClick);
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceGroup();
            // The remembered wrapper and enabled go into
            // sendDisableCatalogRequest.childSerializers, then a border of width DpValues.of(0.5f)
            // is added, and size is applied last.
            Modifier sizedModifier = setSeatNumber.AlignmentCenter(BorderKt.childSerializers(sendDisableCatalogRequest.childSerializers(baseModifier, enabled, null, (Function0) remembered, 6), DpValues.of(0.5f), Color.serialize(OlciMultiPassengerListFragmentExternalSyntheticLambda0.LanguageSelectorActivityspecialinlinedviewModelsdefault1(), 0.5f), (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived()), size);
            SeatPropertyTransferV1.getDescriptor descriptorCompanion = SeatPropertyTransferV1.Companion;
            MeasurePolicy id = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts because they are written into it below.
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            restartComposer.startReplaceGroup(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(restartComposer, sizedModifier);
            restartComposer.endReplaceGroup();
            ServiceType.Aircraftserializer factoryCompanion = ServiceType.Companion;
            Function0<ServiceType> factory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // Emitting a node requires an Applier; otherwise the composition fails with
            // IllegalStateException.
            if (restartComposer.getApplier() instanceof Applier) {
                restartComposer.startReusableNode();
                // A new node is built from factory only while inserting; on recomposition the
                // existing node is reused through useNode.
                if (restartComposer.getInserting()) {
                    restartComposer.Attributesserializer(factory);
                } else {
                    restartComposer.useNode();
                }
                ServiceType.Aircraftserializer idCompanion = ServiceType.Companion;
                onLoginEventFromSeat.Aircraftserializer(restartComposer, id, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer localsCompanion = ServiceType.Companion;
                onLoginEventFromSeat.Aircraftserializer(restartComposer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer keyCompanion = ServiceType.Companion;
                Function2 keyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                // The key hash is written only when inserting or when it differs from the
                // remembered copy, so an unchanged hash costs no setter call.
                if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                    restartComposer.updateRememberedValue(keyHash);
                    restartComposer.apply(Integer.valueOf(keyHash), keyHashSetter);
                }
                ServiceType.Aircraftserializer modifierCompanion = ServiceType.Companion;
                onLoginEventFromSeat.Aircraftserializer(restartComposer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                setActor actor = (setActor) setCast.INSTANCE;
                restartComposer.startReplaceGroup(1914492747);
                // The inner dot is only drawn while selected.
                if (selected) {
                    SeatPropertyTransferV1.getDescriptor dotDescriptorCompanion = SeatPropertyTransferV1.Companion;
                    // The dot is half the outer size: the default 32 gives DpValues.of(16).
                    Modifier dotModifier = setSeatNumber.AlignmentCenter(onConfigurationChanged.deserialize(actor.Aircraft((Modifier) Modifier.Companion, SeatPropertyTransferV1.getDescriptor.onItemVisibleChanged()), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived(), true, 0, 0, 0, 124927), DpValues.of(size / ((float) 2)));
                    MediaItemRequestAttrs attrs = MediaItemRequestAttrs.INSTANCE;
                    int scheduled = MediaItemRequestAttrs.getScheduled;
                    getYear.Aircraftserializer(sendCrewMessageSync.getDescriptor(dotModifier, MediaItemRequestAttrs.ButtonComponentModelCompanion(restartComposer).screenTransitionV2(), getDataErrorById.setThumbTintMode()), restartComposer, 0);
                }
                restartComposer.endReplaceGroup();
                restartComposer.endNode();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            // A skipped call leaves the group's contents and the emitted node exactly as they
            // were.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The restart lambda is registered only when a scope is returned; it repeats this call
        // with the resolved arguments and the original changed and defaults.
        if (scope != null) {
            scope.updateScope(new NestfgetmSelectedPassengerCheckinList(modifier, selected, enabled, size, onClick, changed, defaults));
        }
    }
}
