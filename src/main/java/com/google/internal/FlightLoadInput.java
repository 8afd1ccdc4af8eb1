/*
 * Builds a selectable list: a column of rows followed by an apply button.
 * BoldTextComponentContentCompanion remembers one selection state and emits a column node. For
 * each entry in model.androidId it emits a row with an icon loaded from the item's hardWareType, a
 * title from getServerSignals and, on the selected row only, an icon described as "Selected". Each
 * row's composed modifier writes that row's item into the shared selection. Aircraft then emits
 * the button inside the same column, passing it the current selection and a FlightLoadViewModel
 * built from it and this instance.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import coil.compose.AsyncImagePainter;

import unnamed.Behaviour;
import unnamed.SortablePropertyComponentModel;

public final class FlightLoadInput implements getTranslationContentProvider {
    /**
     * Source of the rows; only its androidId list is read here, once per composition and in list
     * order.
     */
    private final unnamed.SortablePropertiesComponentModel model;
    final Function1<Behaviour, Unit> allowance;

    public FlightLoadInput(unnamed.SortablePropertiesComponentModel model, Function1<? super Behaviour, Unit> allowance) {
        // Both arguments throw when null, so later code reads model and allowance without further
        // null checks.
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        this.model = model;
        this.allowance = (Function1<Behaviour, Unit>) allowance;
    }

    @Override
    public final void BoldTextComponentContentCompanion(Composer parentComposer, int changed) {
        // The restart group makes this method a recomposition scope; it is closed by
        // endRestartGroup at the end, and the scope returned there re-invokes the method with the
        // same changed value.
        Composer composer = parentComposer.startRestartGroup(-1034854449);
        composer.startReplaceGroup(-1926778271);
        // Remembered state holding the currently selected sort item
        Object remembered = composer.rememberedValue();
        // Because the state is created only on first composition and returned from the slot
        // afterwards, every row and the button share one MutableState, and a write made by a row
        // survives later recompositions.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState selection = (MutableState) remembered;
        composer.endReplaceGroup();
        // Column padding takes 16 dp and 24 dp in the second and fourth positions and zeros
        // elsewhere; the 24 dp Attributes value built below goes to the column's measure policy
        // instead.
        Modifier columnModifier = RoutesFilterParcelable.Aircraft((Modifier) Modifier.Companion,
                DpValues.of(16.0F), 0.0F,
                DpValues.of(24.0F), 0.0F, 10);
        getParentMediaUriList arrangements = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Attributes spacing = (getParentMediaUriList.Attributes) getParentMediaUriList.ButtonTextComponentModelCompanion(DpValues.of(24.0F));
        SeatPropertyTransferV1.getDescriptor alignments = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy columnPolicy = setFrequentFlierTier.Aircraftserializer(spacing,
                SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 6);
        // The compound key hash and the composition locals are captured before the node starts, so
        // they describe this position in the tree; both are written into the node below.
        int compositeKey = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedColumn = sendRequest.Aircraft(composer, columnModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer composeUiNode = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // Fails with IllegalStateException if the composer's applier is not an Applier, before any
        // node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // The factory runs only while getInserting() is true; on later passes the node
        // already exists and the factory is not called again.
        if (composer.getInserting()) {
            composer.Attributesserializer(columnFactory);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer composeUiNode1 = ServiceType.Aircraftserializer_4;
        // The measure policy and the composition locals are set on every pass, each through
        // onLoginEventFromSeat.Aircraftserializer with its own setter from
        // ServiceType.Aircraftserializer.
        onLoginEventFromSeat.Aircraftserializer(composer, columnPolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer composeUiNode2 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer composeUiNode3 = ServiceType.Aircraftserializer_4;
        Function2 setCompositeKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // The key is written only on insertion or when it differs from the remembered copy. For
        // example, remembered 57 and current 57 skips the apply; current 58 updates the slot and
        // applies 58 to the node.
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            composer.updateRememberedValue(compositeKey);
            composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
        }
        ServiceType.Aircraftserializer composeUiNode4 = ServiceType.Aircraftserializer_4;
        // The materialized modifier is set last, after the key, in the same order each row uses
        // below.
        onLoginEventFromSeat.Aircraftserializer(composer, materializedColumn,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination columnScope = (setGrdDestination) setGenre.INSTANCE;
        composer.startReplaceGroup(1175582814);
        // One selectable row per sort option
        for (SortablePropertyComponentModel item : this.model.androidId) {
            Modifier itemModifier = setSeatNumber.Aircraftserializer(setSeatNumber.Aircraftserializer(ServerError.deserialize((Modifier) Modifier.Companion,
                    new isPnrRefreshRequired(item))), DpValues.of(16.0F));
            // A new Function3 per item binds that row's item to the shared selection.
            // ComposedModifier holds it until a composer materializes the modifier, which is why
            // that factory can remember values.
            Function3<Modifier, Composer, Integer, Modifier> clickable = (Function3) new FlightLoadInput$Aircraftserializer(item,
                    selection);
            Function1 inspectorInfo = AuthFailureError.SelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem2();
            Modifier rowModifier = itemModifier.then((Modifier) new ComposedModifier(inspectorInfo, clickable));
            SeatPropertyTransferV1.getDescriptor rowAlignments = SeatPropertyTransferV1.getDescriptor_3;
            SeatPropertyTransferV1.deserialize verticalAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
            getParentMediaUriList rowArrangements = getParentMediaUriList.INSTANCE;
            // The row measure policy comes from the IFlightDataEventCallbackStub arrangement and
            // the removeItemAt vertical alignment.
            MeasurePolicy rowPolicy = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(),
                    verticalAlignment, composer, 48);
            // Same node steps as the column: capture key and locals, check the applier, start a
            // reusable node, create or reuse it, then set policy, locals, key and modifier; the
            // row's endNode comes after its children.
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedRow = sendRequest.Aircraft(composer, rowModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer composeUiNode5 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> rowFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(rowFactory);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer composeUiNode6 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, rowPolicy,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer composeUiNode7 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, rowLocalMap,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer composeUiNode8 = ServiceType.Aircraftserializer_4;
            Function2 setRowCompositeKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey);
                composer.apply(Integer.valueOf(rowKey), setRowCompositeKey);
            }
            ServiceType.Aircraftserializer composeUiNode9 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedRow,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            getPairMode rowScope = (getPairMode) setAuthToken.INSTANCE;
            String iconUrl = item.defaultBuildFingerPrintProperties.hardWareType;
            composer.startReplaceableGroup(604399723);
            // hardWareType is the source string given to
            // ImageUtilCodecFailedException.Aircraftserializer, which returns an AsyncImagePainter
            // inside its own replaceable group.
            AsyncImagePainter painter = ImageUtilCodecFailedException.Aircraftserializer(iconUrl, composer);
            composer.endReplaceableGroup();
            setServiceTypeToPed icon = (setServiceTypeToPed) painter;
            Modifier iconModifier = getFlightLoadResponse.Attributes(setSeatNumber.AlignmentCenter((Modifier) Modifier.Companion,
                    DpValues.of(19.0F)));
            buildSetProperty.deserialize contentScales = buildSetProperty.wrapList;
            composer.startReplaceGroup(-609518297);
            // Reading the selection during composition, inside this restart group, ties this scope
            // to it, so a row writing a new item recomposes the list.
            State selected = (State) selection;
            long iconTint;
            // Selection is matched with Intrinsics.areEqual, that is equals, so two distinct but
            // equal items would both render as selected; while the value is null it matches no
            // non-null item.
            if (Intrinsics.areEqual((SortablePropertyComponentModel) selected.getValue(), item)) {
                ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags = ISurveyEventCallbackDefault.DetailCreator;
                // Selected rows take their colour from
                // ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState(), the
                // same value used for the title and the "Selected" icon; other rows use a fixed
                // value.
                iconTint = ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState();
            } else {
                iconTint = OlciMultiPassengerListFragmentExternalSyntheticLambda0.LanguageSelectorActivityspecialinlinedviewModelsdefault1();
            }
            composer.endReplaceGroup();
            unregisterConnectingGate.Aircraft(icon, "sort item icon", iconModifier, null, null, 0.0F,
                    buildSetProperty.deserialize.FlightFilterComponentContent(iconTint), composer, 48, 56);
            setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                    DpValues.of(16.0F)), composer);
            String title = item.defaultBuildFingerPrintProperties.getServerSignals;
            // 13.sp packed as a text unit value
            long fontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L);
            // The three checks against the selection each sit in their own replace group with a
            // distinct key, so a change of branch replaces only that group's content.
            composer.startReplaceGroup(-609508883);
            long titleColor;
            if (Intrinsics.areEqual((SortablePropertyComponentModel) selected.getValue(), item)) {
                ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags = ISurveyEventCallbackDefault.DetailCreator;
                titleColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState();
            } else {
                Color.Aircraftserializer colors = Color.Aircraftserializer;
                titleColor = colors.SearchView();
            }
            composer.endReplaceGroup();
            getCurrentLogLevel.deserialize(title, null, titleColor, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceGroup(-609505292);
            // Only for the selected row: a spacer modifier built in the row scope with 1.0F, then
            // an icon described as "Selected" in the theme colour.
            if (Intrinsics.areEqual((SortablePropertyComponentModel) selected.getValue(), item)) {
                setMessageToDisplay.Aircraftserializer(getPairMode.deserialize(rowScope,
                        setSeatNumber.deserialize((Modifier) Modifier.Companion), 1.0F), composer);
                getLogFiles icons = getLogFiles.INSTANCE;
                SystemServicesRequestBase checkIcon = joinImageStream.bindToIfeDataService();
                ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags = ISurveyEventCallbackDefault.DetailCreator;
                unsubscribeCrewCartEvent.childSerializers(checkIcon, "Selected", null,
                        ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState(), composer, 48, 4);
            }
            // Every startReplaceGroup start is closed by endReplaceGroup and the
            // groups nest; moving one without its partner breaks the pairing.
            composer.endReplaceGroup();
            // Closes the row node opened by startReusableNode; each row pairs one
            // startReusableNode with one endNode.
            composer.endNode();
        }
        // Closes the group opened before the loop, so the number of rows can change between passes
        // without shifting the groups around it.
        composer.endReplaceGroup();
        // The button is emitted before the column's endNode, so it becomes the column's last
        // child; it gets the selection value as read at this point.
        Aircraft((SortablePropertyComponentModel) ((State) selection)
                .getValue(), composer, 72);
        composer.endNode();
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // otherwise the registered lambda re-runs this method with the same changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r8lambda7y0WX3NaB6_2q5FaCH1nYjyBsBw(this, changed));
        }
    }

    /**
     * Emits the button in its own restart scope, so the button alone can be recomposed with the
     * selectedItem it was last given.
     */
    final void Aircraft(SortablePropertyComponentModel selectedItem, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1194485390);
        // The apply button is only enabled once an item has been picked
        boolean hasSelection = selectedItem != null;
        Modifier buttonModifier = RoutesFilterParcelable.Aircraft(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                0.0F, DpValues.of(16.0F), 0.0F,
                DpValues.of(16.0F), 5);
        // A new FlightLoadViewModel is built on every call from the selectedItem passed in and
        // this instance; it is the first argument to IPacInternalEventCallback.childSerializers,
        // and hasSelection is the third.
        FlightLoadViewModel onApply = new FlightLoadViewModel(selectedItem, this);
        isCanadaSectorFlight lambdas = isCanadaSectorFlight.getRegistrationStatus;
        IPacInternalEventCallback.childSerializers(onApply, buttonModifier, hasSelection, null, null, null, null, null, null,
                isCanadaSectorFlight.BlockingBottomSheetBehavior(), composer, 805306416, 504);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures selectedItem as it was for this call, so a restart
            // reuses that argument until the parent recomposes with a new one.
            scope.updateScope(new r8lambda3685ShvmU3x5MSxFb1ZrlcTdazw(this, selectedItem, changed));
        }
    }
}
