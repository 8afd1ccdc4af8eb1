package com.google.internal;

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
     * Each parameter owns a three-bit slot in changed and dirty: modifier 14, selected 112,
     * enabled 896, size 7168, onClick 57344. In each slot, 2 marks a value that is unchanged, 4
     * marks a changed value, and 6 marks a default that is never compared.
     */
    public static final void OlciMultiPassengerList(Modifier modifier, boolean selected, boolean enabled, float size, Function0<Unit> onClick, remove composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "");
        remove restartComposer = composer.SortComponentModelCompanion(-1025172516);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // The modifier default is marked static (6), so it is never compared with the previous
            // value.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.DateComponentModel(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.FareOptionsTabsComponentModelCompanion(selected) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.FareOptionsTabsComponentModelCompanion(enabled) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.FareOptionsPageTitle(size) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.DateNavigatorComponentModel(onClick) ? 16384 : 8192;
        }
        // Skip the body when no input changed and the composer allows skipping.
        if ((46811 & dirty) != 9362 || !restartComposer.getRccStateFromState()) {
            // A default is resolved only when its bit is set in defaults. selected has no default
            // value, so it is always used as passed.
            if (modifierDefault != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            boolean onClickChanged = false;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (sizeDefault != 0) {
                size = newHeartRating.FlexiResultsComponentModelCompanion(32.0f);
            }
            // The test tag becomes "selected_true" or "selected_false", which lets tests find the
            // control by its state.
            Modifier baseModifier = onConfigurationChanged.deserialize(RoutesFilterParcelable.Aircraft(ServerError.deserialize(modifier.then(new TestTagElement("selected_" + selected)), new OlciMultiPassengerListController()), newHeartRating.FlexiResultsComponentModelCompanion(8.0f), 0.0f, newHeartRating.FlexiResultsComponentModelCompanion(8.0f), 0.0f, 10), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived(), true, 0, 0, 0, 124927);
            restartComposer.SortSelectorComponentContent(-406003679);
            // The remembered click wrapper is rebuilt only when the onClick slot reads 16384
            // (changed) or nothing was stored yet. An onClick that is unchanged or static keeps
            // the old wrapper.
            if ((57344 & dirty) == 16384) {
                onClickChanged = true;
            }
            Object remembered = restartComposer.sendState();
            if (onClickChanged || remembered == remove.childSerializers.MediaSessionCompatQueueItem()) {
                remembered = new NestfgetmOlciMultiPassengerControllerListener(onClick);
                restartComposer.DateComponentModelCompanion(remembered);
            }
            restartComposer.sendCaptioningEnabled();
            // The size is applied last, after the click handling and the 0.5 border.
            Modifier sizedModifier = setSeatNumber.AlignmentCenter(BorderKt.childSerializers(sendDisableCatalogRequest.childSerializers(baseModifier, enabled, null, (Function0) remembered, 6), newHeartRating.FlexiResultsComponentModelCompanion(0.5f), Color.serialize(OlciMultiPassengerListFragmentExternalSyntheticLambda0.LanguageSelectorActivityspecialinlinedviewModelsdefault1(), 0.5f), (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived()), size);
            SeatPropertyTransferV1.getDescriptor descriptorCompanion = SeatPropertyTransferV1.Companion;
            setDeviceID id = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            int keyHash = restartComposer.sendMetadata();
            sendError localMap = restartComposer.sendQueueTitle();
            restartComposer.SortSelectorComponentContent(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(restartComposer, sizedModifier);
            restartComposer.sendCaptioningEnabled();
            ServiceType.Aircraftserializer factoryCompanion = ServiceType.Companion;
            Function0<ServiceType> factory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // Any other applier type throws, so this node can only be emitted into the expected
            // tree.
            if (restartComposer.getApplier() instanceof get) {
                restartComposer.MediaSessionCompatMediaSessionImplBase1();
                if (restartComposer.getPackageNameForUid()) {
                    restartComposer.Attributesserializer(factory);
                } else {
                    restartComposer.onVolumeChanged();
                }
                ServiceType.Aircraftserializer idCompanion = ServiceType.Companion;
                onLoginEventFromSeat.Aircraftserializer(restartComposer, id, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer localsCompanion = ServiceType.Companion;
                onLoginEventFromSeat.Aircraftserializer(restartComposer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                ServiceType.Aircraftserializer keyCompanion = ServiceType.Companion;
                Function2 keyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                // The key hash is written only when inserting or when the stored value differs
                // from the current one.
                if (restartComposer.getPackageNameForUid() || !Intrinsics.areEqual(restartComposer.sendState(), keyHash)) {
                    restartComposer.DateComponentModelCompanion(keyHash);
                    restartComposer.Aircraftserializer(Integer.valueOf(keyHash), keyHashSetter);
                }
                ServiceType.Aircraftserializer modifierCompanion = ServiceType.Companion;
                onLoginEventFromSeat.Aircraftserializer(restartComposer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                setActor actor = (setActor) setCast.INSTANCE;
                restartComposer.SortSelectorComponentContent(1914492747);
                // The inner dot is only drawn while selected.
                if (selected) {
                    SeatPropertyTransferV1.getDescriptor dotDescriptorCompanion = SeatPropertyTransferV1.Companion;
                    // The dot is half the outer size, so the default 32.0f gives a dot built from
                    // 16.0f.
                    Modifier dotModifier = setSeatNumber.AlignmentCenter(onConfigurationChanged.deserialize(actor.Aircraft((Modifier) Modifier.Companion, SeatPropertyTransferV1.getDescriptor.onItemVisibleChanged()), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived(), true, 0, 0, 0, 124927), newHeartRating.FlexiResultsComponentModelCompanion(size / ((float) 2)));
                    MediaItemRequestAttrs attrs = MediaItemRequestAttrs.INSTANCE;
                    int scheduled = MediaItemRequestAttrs.getScheduled;
                    getYear.Aircraftserializer(sendCrewMessageSync.getDescriptor(dotModifier, MediaItemRequestAttrs.ButtonComponentModelCompanion(restartComposer).screenTransitionV2(), getDataErrorById.setThumbTintMode()), restartComposer, 0);
                }
                restartComposer.sendCaptioningEnabled();
                restartComposer.MediaSessionCompatMediaSessionImplApi28();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            restartComposer.sendShuffleMode();
        }
        // The restart lambda captures the original changed and defaults values, so a recomposition
        // replays this call with the same inputs.
        onFavoritesTransferRequestRemoveItemReceived scope = restartComposer.MediaSessionCompatMediaSessionImplApi29();
        if (scope != null) {
            scope.AlignmentCenter(new NestfgetmSelectedPassengerCheckinList(modifier, selected, enabled, size, onClick, changed, defaults));
        }
    }
}
