/*
 * Builds a passenger selection screen through the Compose runtime's Composer. A root layout node
 * holds one call that is given a content lambda, and that lambda lays out a column with a title,
 * one row per passenger from the factory's list, and a row of two clickable texts. The selection
 * lives in a remembered MutableState seeded from the factory's stored id. Row and radio clicks
 * write a passenger into that state, and the confirm click reads it and hands it to
 * onPassengerSelected. Every startRestartGroup, startReplaceGroup and startReusableNode is closed
 * in the reverse order it was opened.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.Iterator;

/**
 * Holds only the static deserialize method and has no fields or instance state.
 */
public final class OlciPassengerOverviewViewModel_HiltModules {

    /**
     * Emits the whole screen into parentComposer. keyFactory supplies the title, the stored
     * passenger id, the passenger list and the two text labels. onPassengerSelected receives the
     * chosen passenger on confirm, and onSecondaryAction runs when the second text is clicked.
     * changed is not read for skipping in this method; it is only handed to the restart scope at
     * the end.
     */
    public static final void deserialize(OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory keyFactory,
            Function1<? super OlciPassengerOverviewMainView, Unit> onPassengerSelected,
            Function0<Unit> onSecondaryAction, Composer parentComposer,
            int changed) {
        // Intrinsics.checkNotNullParameter throws NullPointerException when an argument is null,
        // so a null factory or callback fails before any group is opened.
        Intrinsics.checkNotNullParameter(keyFactory, "");
        Intrinsics.checkNotNullParameter(onPassengerSelected, "");
        Intrinsics.checkNotNullParameter(onSecondaryAction, "");
        // Opens the restart group that endRestartGroup closes at the very end; everything emitted
        // below, including the content lambda's call, sits inside it.
        Composer composer = parentComposer.startRestartGroup(-1959781960);
        Modifier baseModifier = (Modifier) Modifier.Companion;
        MediaItemRequestAttrs themeAttrs = MediaItemRequestAttrs.INSTANCE;
        int themeScheduled = MediaItemRequestAttrs.getScheduled;
        // rootModifier combines Modifier.Companion with a value built from the theme object and
        // the composer, plus a value from getDataErrorById. It is materialized later under the
        // shared replace-group key.
        Modifier rootModifier = sendCrewMessageSync.getDescriptor(baseModifier,
                onCheckInButtonClick.getDescriptor(MediaItemRequestAttrs.ButtonComponentModelCompanion(composer),
                composer), getDataErrorById.setThumbTintMode());
        SeatPropertyTransferV1.getDescriptor arrangements = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
        // The key hash and local map are read before the node is started, so they describe this
        // call site's position rather than anything inside the node.
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // Each startReplaceGroup(key) is closed by a later endReplaceGroup() on
        // the same composer. All node blocks share the key 439770924, while every other call site
        // has its own key, so moving code must keep each key with its site.
        composer.startReplaceGroup(439770924);
        // sendRequest.Aircraft receives the composer and the modifier; its result is written into
        // the node only after the node exists.
        Modifier materializedModifier = sendRequest.Aircraft(composer, rootModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeOps = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // getApplier() instanceof Applier is false only for null, so this throws
        // IllegalStateException just when no applier is present.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // Starts the root node; its matching endNode comes after the content call, so every child
        // below is emitted inside this node.
        composer.startReusableNode();
        // When getInserting() is true, a new node is made from nodeFactory; otherwise
        // onVolumeChanged() runs instead. The three setters that follow run on both paths.
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory);
        } else {
            // useNode moves to the node already at this position, so the setters below update that
            // node instead of a fresh one.
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeOps1 = ServiceType.Aircraftserializer_4;
        // Writes the measure policy into the node through a setter function from
        // ServiceType.Aircraftserializer; the local map and the materialized modifier follow the
        // same way.
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeOps2 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeOps3 = ServiceType.Aircraftserializer_4;
        Function2 setKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // The key hash is written when getInserting() is true or when the stored value
        // differs from compositeKeyHash. An unchanged hash on the other path skips both calls.
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            // The slot is updated and the node receives the same hash through setKeyHash, which
            // keeps the two in step for the comparison on the next pass.
            composer.updateRememberedValue(compositeKeyHash);
            composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        ServiceType.Aircraftserializer nodeOps4 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setActor boxScope = (setActor) setCast.INSTANCE;
        FilterMediaSearchByField surfaceDefaults = FilterMediaSearchByField.provideOperationalUpdateRepository;
        int surfaceDefaultsFlag = FilterMediaSearchByField.provideHomeApi;
        // surfaceColors is read from the composer and combined below with a theme value before it
        // is passed to the outer call.
        getAircraftFlightNumber surfaceColors = FilterMediaSearchByField.ButtonComponentContentCompanion(composer);
        MediaItemRequestAttrs themeAttrs1 = MediaItemRequestAttrs.INSTANCE;
        int themeScheduled1 = MediaItemRequestAttrs.getScheduled;
        // The outer call receives the content as a Function3 wrapped by
        // setRemoteControllerId.Aircraft, with its own key 738390192 and the composer. The
        // trailing 196608 and 27 go to the callee unchanged.
        setParentMediaUris.deserialize(null, null,
                getAircraftFlightNumber.Aircraft(surfaceColors,
                onCheckInButtonClick.getDescriptor(MediaItemRequestAttrs.ButtonComponentModelCompanion(composer),
                composer)), null, null,
                (Function3) setRemoteControllerId.Aircraft(738390192,
                new Function3() {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                // The three Object arguments are cast to a scope, the composer to emit into, and
                // an int of change bits; a ClassCastException follows if the callee passes other
                // types.
                setGrdDestination scope = (setGrdDestination) scopeArg;
                Composer contentComposer = (Composer) composerArg;
                int contentChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "");
                // The mask 0x51 keeps bits 0, 4 and 6 of contentChanged, and the test asks for bit
                // 4 set with bits 0 and 6 clear. For example, 16 & 0x51 is 16 and may skip, while
                // 17 & 0x51 is 17 and always builds. Skipping also needs getSkipping() to
                // be true; only then does skipToGroupEnd run and the whole body below is left
                // out.
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // scrollModifier wraps the setSeatNumber result with a value obtained from
                    // contentComposer. The false, null, true and true flags go straight to
                    // onExConnectSuccess.Aircraft.
                    Modifier scrollModifier = onExConnectSuccess.Aircraft(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                            onExConnectSuccess.Aircraft(contentComposer), false, null, true, true);
                    // These locals copy the captured outer parameters so that the nested lambdas
                    // below close over them. They hold the same references as the parameters.
                    OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory factory = keyFactory;
                    Function1<OlciPassengerOverviewMainView, Unit> selectionCallback = onPassengerSelected;
                    Function0 secondaryAction = onSecondaryAction;
                    getParentMediaUriList alignments = getParentMediaUriList.INSTANCE;
                    getParentMediaUriList.Attributes horizontalAlignment = getParentMediaUriList.IFlightDataEventCallbackDefault();
                    SeatPropertyTransferV1.getDescriptor arrangements1 = SeatPropertyTransferV1.getDescriptor_3;
                    // The column's measure policy is built from the horizontal alignment and an
                    // arrangement value, and it must be ready before the column node starts.
                    MeasurePolicy columnMeasurePolicy = setFrequentFlierTier.Aircraftserializer(horizontalAlignment,
                            SeatPropertyTransferV1.getDescriptor.removeGroup(), contentComposer, 0);
                    int columnKeyHash = contentComposer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    contentComposer.startReplaceGroup(439770924);
                    Modifier columnModifier = sendRequest.Aircraft(contentComposer, scrollModifier);
                    contentComposer.endReplaceGroup();
                    ServiceType.Aircraftserializer nodeOps5 = ServiceType.Aircraftserializer_4;
                    Function0<ServiceType> columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    // Starts the column node. The last endNode in this lambda closes it, after the
                    // button row and the final 16 dp spacer.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.Attributesserializer(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    ServiceType.Aircraftserializer nodeOps6 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(contentComposer, columnMeasurePolicy,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer nodeOps7 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(contentComposer, columnLocalMap,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer nodeOps8 = ServiceType.Aircraftserializer_4;
                    Function2 columnSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    if (contentComposer.getInserting()
                            || !Intrinsics.areEqual(contentComposer.rememberedValue(), columnKeyHash)) {
                        contentComposer.updateRememberedValue(columnKeyHash);
                        contentComposer.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }
                    ServiceType.Aircraftserializer nodeOps9 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(contentComposer, columnModifier,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    setGrdDestination columnScope = (setGrdDestination) setGenre.INSTANCE;
                    // The title text comes from a factory field and is passed with a modifier
                    // built from 24 and 18 dp values and with titleStyle from the theme.
                    String title = factory.CrashlyticsReportSessionEventApplicationProcessDetails;
                    MediaItemRequestAttrs themeAttrs2 = MediaItemRequestAttrs.INSTANCE;
                    int themeScheduled2 = MediaItemRequestAttrs.getScheduled;
                    ImageRequest titleStyle = MediaItemRequestAttrs.ButtonTextComponentContent(contentComposer).putBitmap();
                    SearchFieldAttrs.getDescriptor(title,
                            RoutesFilterParcelable.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                            DpValues.of(24.0F),
                            DpValues.of(18.0F)), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 48, 0, 65532);
                    // The same GroundMetadataV1.deserialize call with 0.0F and 0L appears again
                    // after the list, so the passenger rows sit between two identical calls.
                    GroundMetadataV1.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                            0.0F, 0L, contentComposer, 6, 6);
                    // setMessageToDisplay.Aircraftserializer takes a 24 dp modifier here. The same
                    // helper separates the sections below, with 24, 8, 20 and 16 dp values.
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(24.0F)), contentComposer);
                    // Replace group 1699846770 surrounds only the remembered selection, so its
                    // slot stays at a fixed position however many rows follow.
                    contentComposer.startReplaceGroup(1699846770);
                    // The holder is built only when the value read back equals the
                    // MediaSessionCompatQueueItem() sentinel. Otherwise the stored holder is
                    // reused, so while rememberedValue returns that stored value, a later change to
                    // CrashlyticsReportSessionEventApplicationExecutionThreadFrame does not move
                    // the selection.
                    Object selectedState = contentComposer.rememberedValue();
                    if (selectedState == Composer.Companion.getEmpty()) {
                        // Preselect the passenger whose id matches the stored one, if any
                        if (!setChaufferEligibility.CaptionComponentContentserializer((CharSequence) factory.CrashlyticsReportSessionEventApplicationExecutionThreadFrame)) {
                            // Walks the passenger list from the start and stops at the first
                            // element whose CrashlyticsReportSessionApplicationOrganization equals
                            // the stored id, so a later duplicate is never chosen.
                            Iterator iterator = ((Iterable) factory.CrashlyticsReportSessionEventApplicationExecutionSignal)
                                    .iterator();
                            while (true) {
                                Object candidate;
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    // For a list of A with id 1 and B with id 2 and a stored id of
                                    // 2, A fails this test and hits continue, and B matches, so
                                    // the state is seeded with B. For a stored id of 3 the
                                    // iterator runs out and candidate becomes null.
                                    if (!Intrinsics.areEqual(((OlciPassengerOverviewMainView) candidate).CrashlyticsReportSessionApplicationOrganization,
                                            factory.CrashlyticsReportSessionEventApplicationExecutionThreadFrame)) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                // The state holder comes from
                                // onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel on
                                // both branches, and the cast to MutableState below relies on
                                // that.
                                selectedState = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(candidate);
                                break;
                            }
                        } else {
                            // When the check on the stored id returns true, no search runs and the
                            // state starts at null.
                            selectedState = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(null);
                        }
                        // Stored so that later passes read this same holder instead of searching
                        // again.
                        contentComposer.updateRememberedValue(selectedState);
                    }
                    MutableState selected = (MutableState) selectedState;
                    contentComposer.endReplaceGroup();
                    // Group 1699863127 wraps the whole loop, so a change in list length stays
                    // inside it and does not shift the groups emitted after the rows.
                    contentComposer.startReplaceGroup(1699863127);
                    for (OlciPassengerOverviewMainView view : factory.CrashlyticsReportSessionEventApplicationExecutionSignal) {
                        Modifier rowBase = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
                        // Selection is compared with Intrinsics.areEqual, which uses equals, so
                        // two equal passengers in the list would both show as selected.
                        boolean isSelected = Intrinsics.areEqual(view, selected.getValue());
                        contentComposer.startReplaceGroup(-1107274925);
                        // changed(view) compares view with the value stored at this slot and
                        // records the new one. The click lambda is therefore rebuilt only when
                        // this row gets a different passenger or the slot is still empty.
                        boolean viewChanged = contentComposer.changed(view);
                        Object onRowClick = contentComposer.rememberedValue();
                        if (viewChanged || onRowClick == Composer.Companion.getEmpty()) {
                            MutableState selectedRef = selected;
                            // The lambda captures selected and view. Invoking it writes view into
                            // the shared state, which every row reads for its selected flag on the
                            // next pass.
                            onRowClick = (Function0<Unit>) () -> {
                                Intrinsics.checkNotNullParameter(selectedRef, "");
                                Intrinsics.checkNotNullParameter(view, "");
                                selectedRef.setValue(view);
                                return Unit.INSTANCE;
                            };
                            contentComposer.updateRememberedValue(onRowClick);
                        }
                        Function0 rowClick = (Function0) onRowClick;
                        contentComposer.endReplaceGroup();
                        // The row modifier takes the base modifier, isSelected and the remembered
                        // rowClick, plus 24 and 0 dp values.
                        Modifier rowModifier = RoutesFilterParcelable.deserialize(setAnswerId.childSerializers(rowBase,
                                isSelected, rowClick), DpValues.of(24.0F),
                                DpValues.of(0.0F));
                        SeatPropertyTransferV1.getDescriptor rowArrangements = SeatPropertyTransferV1.getDescriptor_3;
                        SeatPropertyTransferV1.deserialize rowArrangement = SeatPropertyTransferV1.getDescriptor.removeItemAt();
                        getParentMediaUriList rowAlignments = getParentMediaUriList.INSTANCE;
                        MeasurePolicy rowMeasurePolicy = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(),
                                rowArrangement, contentComposer, 48);
                        // Each row reads its own key hash and local map before its node starts,
                        // just as the root and the column do.
                        int rowKeyHash = contentComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                        contentComposer.startReplaceGroup(439770924);
                        Modifier rowMaterialized = sendRequest.Aircraft(contentComposer, rowModifier);
                        contentComposer.endReplaceGroup();
                        ServiceType.Aircraftserializer rowNodeOps = ServiceType.Aircraftserializer_4;
                        Function0<ServiceType> rowFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        // Each passenger gets its own reusable node, ended by the endNode at the
                        // bottom of the loop body. Without that endNode, the next row would nest
                        // inside this one.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.Attributesserializer(rowFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        ServiceType.Aircraftserializer rowNodeOps1 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(contentComposer, rowMeasurePolicy,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer rowNodeOps2 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(contentComposer, rowLocalMap,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer rowNodeOps3 = ServiceType.Aircraftserializer_4;
                        Function2 rowSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                        if (contentComposer.getInserting()
                                || !Intrinsics.areEqual(contentComposer.rememberedValue(), rowKeyHash)) {
                            contentComposer.updateRememberedValue(rowKeyHash);
                            contentComposer.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                        }
                        ServiceType.Aircraftserializer rowNodeOps4 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(contentComposer, rowMaterialized,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                        getPairMode rowScope = (getPairMode) setAuthToken.INSTANCE;
                        // isChecked repeats the isSelected test for the radio call; both read
                        // selected.getValue() during the same pass.
                        boolean isChecked = Intrinsics.areEqual(view, selected.getValue());
                        // The radio click is remembered in its own group 1643224426, separate from
                        // the row click, yet it writes the same view into the same state.
                        contentComposer.startReplaceGroup(1643224426);
                        boolean radioChanged = contentComposer.changed(view);
                        Object onRadioClick = contentComposer.rememberedValue();
                        if (radioChanged || onRadioClick == Composer.Companion.getEmpty()) {
                            MutableState selectedRef = selected;
                            onRadioClick = (Function0<Unit>) () -> {
                                Intrinsics.checkNotNullParameter(selectedRef, "");
                                Intrinsics.checkNotNullParameter(view, "");
                                selectedRef.setValue(view);
                                return Unit.INSTANCE;
                            };
                            contentComposer.updateRememberedValue(onRadioClick);
                        }
                        Function0 radioClick = (Function0) onRadioClick;
                        contentComposer.endReplaceGroup();
                        MetadataV1AdvancedMetadataOnCategoryMediaItemListReceivedListener radioDefaults = MetadataV1AdvancedMetadataOnCategoryMediaItemListReceivedListener.ThalesResponseCompanion;
                        int radioDefaultsFlag = MetadataV1AdvancedMetadataOnCategoryMediaItemListReceivedListener.ThalesMovieCompanion;
                        onCategoryMediaItemsResponseReceived radioColors = MetadataV1AdvancedMetadataOnCategoryMediaItemListReceivedListener.ButtonTextComponentContentCompanion(contentComposer);
                        MediaItemRequestAttrs themeAttrs3 = MediaItemRequestAttrs.INSTANCE;
                        int themeScheduled3 = MediaItemRequestAttrs.getScheduled;
                        // Receives isChecked and radioClick plus colors derived from the theme;
                        // the 0 and 44 go to the callee unchanged.
                        MetadataV1CategoryMediaResponseListener.childSerializers(isChecked, radioClick, null,
                                false,
                                onCategoryMediaItemsResponseReceived.getDescriptor(radioColors,
                                MediaItemRequestAttrs.ButtonComponentModelCompanion(contentComposer).screenTransitionV2()),
                                null, contentComposer, 0, 44);
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                                DpValues.of(8.0F)), contentComposer);
                        // The row's label is the passenger's CrashlyticsReportSessionBuilder
                        // field, passed with the theme text style.
                        String passengerName = view.CrashlyticsReportSessionBuilder;
                        MediaItemRequestAttrs themeAttrs4 = MediaItemRequestAttrs.INSTANCE;
                        int themeScheduled4 = MediaItemRequestAttrs.getScheduled;
                        SearchFieldAttrs.getDescriptor(passengerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, MediaItemRequestAttrs.ButtonTextComponentContent(contentComposer).putBitmap(),
                                contentComposer, 0, 0, 65534);
                        // Closes the row node opened by startReusableNode for this passenger.
                        contentComposer.endNode();
                    }
                    // selectedPassenger aliases the same state holder. The confirm lambda reads it
                    // when clicked, so it sees the latest choice without being rebuilt.
                    MutableState selectedPassenger = selected;
                    contentComposer.endReplaceGroup();
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(24.0F)), contentComposer);
                    GroundMetadataV1.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                            0.0F, 0L, contentComposer, 6, 6);
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(20.0F)), contentComposer);
                    // The button row gets its own modifier from 24 and 0 dp values, and a measure
                    // policy from an alignment and an arrangement.
                    Modifier buttonRowBase = RoutesFilterParcelable.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                            DpValues.of(24.0F),
                            DpValues.of(0.0F));
                    getParentMediaUriList buttonAlignments = getParentMediaUriList.INSTANCE;
                    getParentMediaUriList.Aircraftserializer buttonAlignment = getParentMediaUriList.IExConnectEventCallback();
                    SeatPropertyTransferV1.getDescriptor buttonArrangements = SeatPropertyTransferV1.getDescriptor_3;
                    MeasurePolicy buttonMeasurePolicy = getDeviceName.Aircraftserializer(buttonAlignment,
                            SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), contentComposer, 6);
                    int buttonKeyHash = contentComposer.getCompoundKeyHash();
                    CompositionLocalMap buttonLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    contentComposer.startReplaceGroup(439770924);
                    Modifier buttonModifier = sendRequest.Aircraft(contentComposer, buttonRowBase);
                    contentComposer.endReplaceGroup();
                    ServiceType.Aircraftserializer buttonNodeOps = ServiceType.Aircraftserializer_4;
                    Function0<ServiceType> buttonFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    // Starts the button row node; the endNode right after the second text closes
                    // it.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.Attributesserializer(buttonFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    ServiceType.Aircraftserializer buttonNodeOps1 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(contentComposer, buttonMeasurePolicy,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer buttonNodeOps2 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(contentComposer, buttonLocalMap,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer buttonNodeOps3 = ServiceType.Aircraftserializer_4;
                    Function2 buttonSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    if (contentComposer.getInserting()
                            || !Intrinsics.areEqual(contentComposer.rememberedValue(), buttonKeyHash)) {
                        contentComposer.updateRememberedValue(buttonKeyHash);
                        contentComposer.apply(Integer.valueOf(buttonKeyHash), buttonSetKeyHash);
                    }
                    ServiceType.Aircraftserializer buttonNodeOps4 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(contentComposer, buttonModifier,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    getPairMode buttonScope = (getPairMode) setAuthToken.INSTANCE;
                    // The confirm label comes from another factory field.
                    String confirmText = factory.CrashlyticsReportSessionEventApplicationProcessDetailsBuilder;
                    Modifier confirmBase = (Modifier) Modifier.Companion;
                    // hasSelection is true once a passenger is in the state. It is passed to the
                    // confirm modifier together with the remembered click.
                    boolean hasSelection = selectedPassenger.getValue() != null;
                    contentComposer.startReplaceGroup(-1107221986);
                    Function1 confirmCallback = selectionCallback;
                    // The confirm lambda is keyed only on the callback's identity. A new
                    // onPassengerSelected rebuilds it, while a new selection does not need to,
                    // since the value is read at click time.
                    boolean confirmChanged = contentComposer.changed(confirmCallback);
                    Object onConfirmClick = contentComposer.rememberedValue();
                    if (confirmChanged || onConfirmClick == Composer.Companion.getEmpty()) {
                        onConfirmClick = (Function0<Unit>) () -> {
                            Intrinsics.checkNotNullParameter(confirmCallback, "");
                            Intrinsics.checkNotNullParameter(selectedPassenger, "");
                            Object value = selectedPassenger.getValue();
                            // Intrinsics.checkNotNull throws NullPointerException when the state
                            // holds null, so confirmCallback only ever receives a non-null
                            // passenger.
                            Intrinsics.checkNotNull(value);
                            confirmCallback.invoke(value);
                            return Unit.INSTANCE;
                        };
                        contentComposer.updateRememberedValue(onConfirmClick);
                    }
                    Function0 confirmClick = (Function0) onConfirmClick;
                    contentComposer.endReplaceGroup();
                    Modifier confirmModifier = sendDisableCatalogRequest.childSerializers(confirmBase, hasSelection, null,
                            confirmClick, 6);
                    Composer textComposer;
                    // Both names refer to contentComposer itself, so calls through buttonComposer
                    // still emit into the same slot table and node stack.
                    Composer buttonComposer = textComposer = contentComposer;
                    SearchFieldAttrs.getDescriptor(confirmText, confirmModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, textComposer, 0, 0, 131068);
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                            DpValues.of(24.0F)), buttonComposer);
                    // The second label comes from a third factory field.
                    String secondaryText = factory.CrashlyticsReportSessionEventApplicationExecutionThreadBuilder;
                    Modifier secondaryBase = (Modifier) Modifier.Companion;
                    buttonComposer.startReplaceGroup(-1107211220);
                    // The secondary click is keyed on secondaryAction, so it is rebuilt only when
                    // a different action is passed in.
                    boolean secondaryChanged = buttonComposer.changed(secondaryAction);
                    Object onSecondaryClick = buttonComposer.rememberedValue();
                    if (secondaryChanged || onSecondaryClick == Composer.Companion.getEmpty()) {
                        onSecondaryClick = (Function0<Unit>) () -> {
                            Intrinsics.checkNotNullParameter(secondaryAction, "");
                            secondaryAction.invoke();
                            return Unit.INSTANCE;
                        };
                        buttonComposer.updateRememberedValue(onSecondaryClick);
                    }
                    Function0 secondaryClick = (Function0) onSecondaryClick;
                    buttonComposer.endReplaceGroup();
                    // The second text gets a modifier built with false and the remembered click.
                    // Unlike the confirm text, its flag does not depend on the selection.
                    SearchFieldAttrs.getDescriptor(secondaryText,
                            sendDisableCatalogRequest.childSerializers(secondaryBase, false, null, secondaryClick, 7),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0,
                            131068);
                    // Closes the button row node.
                    buttonComposer.endNode();
                    // This 16 dp spacer is emitted after the button row but still inside the
                    // column.
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(16.0F)), buttonComposer);
                    // Closes the column node opened at the start of the content.
                    buttonComposer.endNode();
                }
                // Both the skip path and the build path return Unit to the caller of the content
                // lambda.
                return Unit.INSTANCE;
            }
        }, composer), composer, 196608, 27);
        // Closes the root node after the outer call has emitted its content.
        composer.endNode();
        // endRestartGroup returns null when the runtime needs no restart scope for this group.
        // Otherwise the scope receives a new OlciPassengerOverviewViewModel built from the same
        // three arguments and changed.
        ScopeUpdateScope received = composer.endRestartGroup();
        if (received != null) {
            received.updateScope(new OlciPassengerOverviewViewModel(keyFactory,
                    onPassengerSelected, onSecondaryAction, changed));
        }
    }
}
