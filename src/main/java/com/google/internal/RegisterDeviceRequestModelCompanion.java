/*
 * Composes one layout node for a descriptor inside a restart group. Unless the group is skipped,
 * it builds a measure policy, creates or reuses the node, and writes the policy, composition
 * locals, compound key hash and modifier into it. It then emits three children: a call on a
 * modified Modifier, a call given descriptor.calculateTextHeight at a 16f font size, and the first
 * call again. Last, it leaves onNavigationItemSelected with the scope so the function can be run
 * again.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class RegisterDeviceRequestModelCompanion {
    public static final void childSerializers(com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.getDescriptor descriptor, Composer composer, int changed) {
        int dirty;
        int descriptorState;
        Intrinsics.checkNotNullParameter(descriptor, "");
        Composer startRestartGroup = composer.startRestartGroup(-1164161939);
        // When none of bits 1 to 3 is set in changed, the caller gave no state for descriptor, so
        // DateComponentModel(descriptor) picks 4 when true and 2 when false, and that is ORed in;
        // for example, changed 0 with a false result gives dirty 2.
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
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            Modifier modifier = (Modifier) Modifier.Companion;
            getParentMediaUriList.Attributes attributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
            MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(attributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), startRestartGroup, 0);
            // The key hash and locals are read here, before the node starts, and are written into
            // the node once it exists.
            int compositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            startRestartGroup.startReplaceGroup(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(startRestartGroup, modifier);
            startRestartGroup.endReplaceGroup();
            Function0<ServiceType> constructor = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // A composer whose applier fails this check throws IllegalStateException before any
            // node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            // This start pairs with the endNode call that closes the body; the skip branch opens
            // no node.
            startRestartGroup.startReusableNode();
            // When getInserting() is true, a new node is made from constructor; otherwise
            // onVolumeChanged() is called instead.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.Attributesserializer(constructor);
            } else {
                startRestartGroup.useNode();
            }
            onLoginEventFromSeat.Aircraftserializer(startRestartGroup, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            onLoginEventFromSeat.Aircraftserializer(startRestartGroup, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            Function2 setCompositeKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            // The hash is written only when getInserting() is true or the stored
            // rememberedValue() differs, so an unchanged key triggers no write.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compositeKeyHash)) {
                startRestartGroup.updateRememberedValue(compositeKeyHash);
                // The remembered value is updated first, then the hash is applied to the node
                // through setCompositeKeyHash.
                startRestartGroup.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            onLoginEventFromSeat.Aircraftserializer(startRestartGroup, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            Modifier modifier2 = (Modifier) Modifier.Companion;
            // This child call repeats unchanged after the text call, so the text sits between two
            // identical children.
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier2, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()), startRestartGroup);
            String text = descriptor.calculateTextHeight;
            Modifier modifier3 = (Modifier) Modifier.Companion;
            Modifier paddedModifier = RoutesFilterParcelable.Aircraft(modifier3, FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp(), 0.0F, 0.0F, 0.0F, 14);
            // 16f packed together with its unit type in the high bits
            long fontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
            // Only the text, the padded modifier, the value read through AttributesCompanion and
            // fontSize are supplied; every other slot gets null, 0, 0L or false.
            getCurrentLogLevel.deserialize(text, paddedModifier, ISurveyEventCallbackDefault.AttributesCompanion(startRestartGroup).SystemServiceV1ServiceStateChangedListener(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131056);
            Modifier modifier4 = (Modifier) Modifier.Companion;
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier4, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()), startRestartGroup);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The scope gets changed, not dirty, so a rerun works out dirty from the descriptor again;
        // a null scope means no rerun is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new onNavigationItemSelected(descriptor, changed));
        }
    }
}
