package com.google.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class RegisterDeviceRequestModelCompanion {
    /**
     * Shows descriptor.calculateTextHeight between two spacers of equal size inside one layout
     * node. changed uses the dirty-flag layout checked below.
     */
    public static final void childSerializers(com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.getDescriptor descriptor, remove composer, int changed) {
        int dirty;
        int descriptorState;
        Intrinsics.checkNotNullParameter(descriptor, "");
        remove startRestartGroup = composer.SortComponentModelCompanion(-1164161939);
        // If the caller gave no state for descriptor (bits under mask 14 clear), it is compared
        // with the stored value: 4 means different, 2 means the same. Example: changed 0 with an
        // equal descriptor gives dirty 2, which allows skipping.
        if ((changed & 14) == 0) {
            if (startRestartGroup.DateComponentModel(descriptor)) {
                descriptorState = 4;
            } else {
                descriptorState = 2;
            }
            dirty = descriptorState | changed;
        } else {
            dirty = changed;
        }
        // Skips the content when nothing changed and the composer allows skipping
        if ((dirty & 11) != 2 || !startRestartGroup.getRccStateFromState()) {
            Modifier modifier = (Modifier) Modifier.Companion_2;
            getParentMediaUriList.Attributes attributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
            setDeviceID measurePolicy = setFrequentFlierTier.Aircraftserializer(attributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), startRestartGroup, 0);
            int compositeKeyHash = startRestartGroup.sendMetadata();
            sendError localMap = startRestartGroup.sendQueueTitle();
            startRestartGroup.SortSelectorComponentContent(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(startRestartGroup, modifier);
            startRestartGroup.sendCaptioningEnabled();
            Function0<ServiceType> constructor = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // The node is only built against an applier of type get. Any other applier stops here
            // before a node is inserted.
            if (!(startRestartGroup.getApplier() instanceof get)) {
                throw new IllegalStateException("Invalid applier");
            }
            startRestartGroup.MediaSessionCompatMediaSessionImplBase1();
            // When getPackageNameForUid() is true, a new node is made from constructor; otherwise
            // onVolumeChanged() is called instead.
            if (startRestartGroup.getPackageNameForUid()) {
                startRestartGroup.Attributesserializer(constructor);
            } else {
                startRestartGroup.onVolumeChanged();
            }
            // The setters run in this order: measure policy, local map, composite key hash, then
            // the materialized modifier.
            onLoginEventFromSeat.Aircraftserializer(startRestartGroup, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            onLoginEventFromSeat.Aircraftserializer(startRestartGroup, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            Function2 setCompositeKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            // The hash is written only when getPackageNameForUid() is true or the stored
            // sendState() differs, so an unchanged key triggers no write.
            if (startRestartGroup.getPackageNameForUid() || !Intrinsics.areEqual(startRestartGroup.sendState(), compositeKeyHash)) {
                startRestartGroup.DateComponentModelCompanion(compositeKeyHash);
                startRestartGroup.Aircraftserializer(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            onLoginEventFromSeat.Aircraftserializer(startRestartGroup, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            Modifier modifier2 = (Modifier) Modifier.Companion_2;
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier2, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()), startRestartGroup);
            String text = descriptor.calculateTextHeight;
            Modifier modifier3 = (Modifier) Modifier.Companion_2;
            Modifier paddedModifier = RoutesFilterParcelable.Aircraft(modifier3, FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp(), 0.0F, 0.0F, 0.0F, 14);
            // 16f packed together with its unit type in the high bits
            long fontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
            // Only text, paddedModifier, the colour and fontSize are set; the remaining arguments
            // stay null, 0 or false.
            getCurrentLogLevel.deserialize(text, paddedModifier, ISurveyEventCallbackDefault.AttributesCompanion(startRestartGroup).SystemServiceV1ServiceStateChangedListener(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131056);
            Modifier modifier4 = (Modifier) Modifier.Companion_2;
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier4, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()), startRestartGroup);
            startRestartGroup.MediaSessionCompatMediaSessionImplApi28();
        } else {
            startRestartGroup.sendShuffleMode();
        }
        // A null scope registers no re-entry. Otherwise the re-entry gets descriptor and the
        // original changed, not dirty.
        onFavoritesTransferRequestRemoveItemReceived endRestartGroup = startRestartGroup.MediaSessionCompatMediaSessionImplApi29();
        if (endRestartGroup != null) {
            endRestartGroup.AlignmentCenter(new onNavigationItemSelected(descriptor, changed));
        }
    }
}
