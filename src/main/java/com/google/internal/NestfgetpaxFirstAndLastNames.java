/*
 * Draws a connection entry as two nested layout nodes. The outer node holds a 24-by-20 dp icon
 * from the icn_connections drawable, described as "Connection icon", then an 8-dp element, then an
 * inner node with the model's title and subtitle strings 3 dp apart, both at 13 sp. Each node is
 * opened with the same sequence: read the compound key and locals, materialize the modifier,
 * create or reuse the node, then set its policy, locals, key and modifier. Because the inner node
 * opens inside the outer one, two endNode calls close them in reverse order before the restart
 * group ends and registers a NestfgetpassengerRefs block for reruns.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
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

import unnamed.Behaviour;

public final class NestfgetpaxFirstAndLastNames implements getTranslationContentProvider {
    /**
     * Source of the title and subtitle strings, read on every pass of the composable body.
     */
    private final unnamed.FlightConnectionComponentModel model;
    private final Function1<Behaviour, Unit> allowance;

    public NestfgetpaxFirstAndLastNames(unnamed.FlightConnectionComponentModel flightConnectionComponentModel, Function1<? super Behaviour, Unit> callback) {
        // Both arguments are null-checked, so a missing model or callback fails at construction.
        Intrinsics.checkNotNullParameter(flightConnectionComponentModel, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.model = flightConnectionComponentModel;
        this.allowance = (Function1<Behaviour, Unit>) callback;
    }

    @Override
    public final void BoldTextComponentContentCompanion(Composer parent, int changed) {
        // The closing endRestartGroup for this group must come after both endNode calls.
        Composer composer = parent.startRestartGroup(-1206388241);
        Modifier rowModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
        SeatPropertyTransferV1.getDescriptor getdescriptor = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.deserialize verticalAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
        getParentMediaUriList getparentmediaurilist = getParentMediaUriList.INSTANCE;
        // Measure policy for the outer node, built from the alignment above; the flags value 54 is
        // passed as given.
        MeasurePolicy rowPolicy = getDeviceName.Aircraftserializer((getParentMediaUriList.Aircraftserializer) getParentMediaUriList.IExConnectEventCallbackStub(), verticalAlignment, composer, 54);
        // Captured before the outer node starts, so this key and locals map belong to this call
        // site and not to the inner node.
        int rowKey = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier rowMaterialized = sendRequest.Aircraft(composer, rowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer aircraftserializer = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> rowFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // Applier guard: a composer whose applier is not an Applier fails with
        // IllegalStateException before the outer node is made.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // The inserting pass builds the outer node from rowFactory; otherwise the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.Attributesserializer(rowFactory);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer aircraftserializer2 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, rowPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer3 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, rowLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer4 = ServiceType.Aircraftserializer_4;
        Function2 rowSetKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // The key write is skipped unless the composer is inserting or the remembered key has
        // changed.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            composer.updateRememberedValue(rowKey);
            composer.apply(Integer.valueOf(rowKey), rowSetKey);
        }
        ServiceType.Aircraftserializer aircraftserializer5 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, rowMaterialized, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode getpairmode = (getPairMode) setAuthToken.INSTANCE;
        // The icon is drawn at 24 by 20 dp; the trailing nulls and 0.0f fill the remaining
        // parameters, and flags 56 and 120 are passed as given.
        unregisterConnectingGate.Aircraft(addRequestFinishedListener.childSerializers(R.drawable.icn_connections, composer, 0), "Connection icon", getFlightLoadResponse.Attributes(setSeatNumber.Aircraft((Modifier) Modifier.Companion, DpValues.of(24.0f), DpValues.of(20.0f))), null, null, 0.0f, null, composer, 56, 120);
        // An 8-dp element separates the icon from the inner node.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion, DpValues.of(8.0f)), composer);
        Modifier columnModifier = (Modifier) Modifier.Companion;
        getParentMediaUriList getparentmediaurilist2 = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Attributes columnArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault();
        SeatPropertyTransferV1.getDescriptor getdescriptor2 = SeatPropertyTransferV1.getDescriptor_3;
        // The inner node's policy uses a different arrangement from the outer one and flags 0.
        MeasurePolicy columnPolicy = setFrequentFlierTier.Aircraftserializer(columnArrangement, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
        // Read inside the outer node, so this key differs from rowKey and identifies the inner
        // node's position.
        int columnKey = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier columnMaterialized = sendRequest.Aircraft(composer, columnModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer aircraftserializer6 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(columnFactory);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer aircraftserializer7 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, columnPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer8 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, columnLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer9 = ServiceType.Aircraftserializer_4;
        Function2 columnSetKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // Same conditional key write as before, this time for the inner node.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            composer.updateRememberedValue(columnKey);
            composer.apply(Integer.valueOf(columnKey), columnSetKey);
        }
        ServiceType.Aircraftserializer aircraftserializer10 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, columnMaterialized, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination setgrddestination = (setGrdDestination) setGenre.INSTANCE;
        // The title is read from the model's nested FlightMetaInfoComponentsModelserializer on
        // every pass; no remembered copy is kept.
        String title = this.model.FlightMetaInfoComponentsModelserializer.FlightMetaInfoComponentsContent;
        ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
        int themeKey = ISurveyEventCallbackDefault.DetailCreator;
        // The base text style comes from the current composition through the theme accessor, so it
        // must be read during composition.
        ImageRequest titleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).RemoteSyncOperationType();
        // 13 sp text size packed into a single long
        long textSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0f) & 0xffffffffL | 0x100000000L);
        INotificationSideChannelStub.childSerializers fontWeights = INotificationSideChannelStub.childSerializers;
        // The title style also passes the value from
        // INotificationSideChannelStub.childSerializers, which the subtitle style passes as null;
        // the other arguments fill the remaining parameters.
        getCurrentLogLevel.deserialize(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ImageRequest.childSerializers(titleStyle, 0L, textSize,
                fontWeights.getShouldCreateCompositionOnAttachedToWindowannotations(), null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209), composer, 0, 0, 65534);
        // A 3-dp element sits between the title and the subtitle.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion, DpValues.of(3.0f)), composer);
        String subtitle = this.model.FlightMetaInfoComponentsModelserializer.FlightMetaInfoComponentsContentserializer;
        ISurveyEventCallbackDefault theme2 = ISurveyEventCallbackDefault.INSTANCE;
        int themeKey2 = ISurveyEventCallbackDefault.DetailCreator;
        // The subtitle uses the same 13-sp size but builds its style inline instead of through
        // locals.
        getCurrentLogLevel.deserialize(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                .RemoteSyncOperationType(), 0L,
                isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0f) & 0xffffffffL | 0x100000000L), null, null,
                null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                16777213), composer, 0, 0, 65534);
        // The first endNode closes the inner node and the second closes the outer one; dropping
        // either leaves the node tree unbalanced.
        composer.endNode();
        composer.endNode();
        // A non-null scope gets a NestfgetpassengerRefs holding this component and the incoming
        // flags, which re-enters this method on a rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NestfgetpassengerRefs(this, changed));
        }
    }
}
