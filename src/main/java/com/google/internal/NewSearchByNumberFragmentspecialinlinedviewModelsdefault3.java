/*
 * Builds a Compose onboarding screen: a full-size background image, a close icon, a driver icon, a
 * heading, body text and a button. Aircraft gets its view model from a ViewModelStoreOwner when
 * the caller leaves that argument out. It turns the model's state into a Compose State and passes
 * the current value, onClose and a lambda bound to the view model to childSerializers.
 * childSerializers draws everything from that value. Each method registers a restart lambda built
 * from its own arguments, so the runtime can compose that group again without going through the
 * caller.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.TestTagElement;

import com.dalrobex.newmytrips.chauffeur.ui.onboarding.ChauffeurDriveOnboardingViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

public final class NewSearchByNumberFragmentspecialinlinedviewModelsdefault3 {
    /**
     * viewModelFactory and onClose must be non-null, and the checks throw before any group is
     * opened. Bit value 4 in defaults marks viewModel as left out. In that case any viewModel
     * argument is replaced by the resolved one. The unmasked changed and defaults are the values
     * kept for the restart lambda.
     */
    public static final void Aircraft(getOfferDurationannotations viewModelFactory, Function0<Unit> onClose, ChauffeurDriveOnboardingViewModel viewModel, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        Composer composer = parentComposer.startRestartGroup(1486963838);
        // A working copy of changed, so the flag bits can be masked for the call below while the
        // original still reaches the restart lambda.
        int contentChanged = changed;
        // The view model is a defaulted parameter: resolve it from the current store owner.
        if ((defaults & 4) != 0) {
            composer.startReplaceableGroup(1729797275);
            ActivityChooserViewInnerLayout ownerLocal = ActivityChooserViewInnerLayout.INSTANCE;
            ActivityChooserView storeOwner = ActivityChooserViewInnerLayout.CardComponentModel(composer);
            // With no store owner, composition stops with an IllegalStateException instead of
            // going on with a null owner.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that are setVisibility instances supply their own default creation extras,
            // and any other owner falls back to setActivityChooserModel.Aircraft.INSTANCE.
            setActivityChooserModel creationExtras = storeOwner instanceof setVisibility ? ((setVisibility) storeOwner).getDefaultViewModelCreationExtras() : (setActivityChooserModel) setActivityChooserModel.Aircraft.INSTANCE;
            setPopupTheme resolvedViewModel = getSupportBackgroundTintMode.deserialize(getPassportDetails.CtaContentserializer(ChauffeurDriveOnboardingViewModel.class), storeOwner, (setPresenter.childSerializers) viewModelFactory, creationExtras, composer);
            composer.endReplaceableGroup();
            viewModel = (ChauffeurDriveOnboardingViewModel) resolvedViewModel;
            // -897 is ~896, so this clears bits 7–9, the three-bit slot of the third parameter,
            // viewModel. The value now comes from the store, not from the caller, so the caller's
            // flags for it no longer apply.
            contentChanged &= -897;
        }
        getFrequentFlyer state = (getFrequentFlyer) viewModel.getState();
        BaggageInformationResponseModelBaggageSectionItem collectContext = (BaggageInformationResponseModelBaggageSectionItem) EmptyCoroutineContext.INSTANCE;
        // state.getValue() is the starting value and EmptyCoroutineContext is the context handed
        // in. Reading uiState.getValue() below, during composition, ties this group to changes in
        // that State.
        State uiState = onSeatRemoteControlCommandSendSuccess.deserialize((setActionCard) state, state.getValue(), collectContext, composer, 8, 0);
        // Runs on every pass of this group with a fresh lambda bound to the current viewModel.
        initDataFromBundle.Aircraft(new r8lambdaAzfcq_r1cWQB9HZ3qun44TShfkc(viewModel), composer, 0);
        // The & 112 keeps only bits 4–6, the onClose slot. onClose is the second parameter in both
        // methods, so the slot lines up unshifted. The state and onButtonClick slots reach
        // childSerializers as zero, so that method compares them itself.
        childSerializers((ChauffeurDriveOnboardingViewModel.getDescriptor) uiState.getValue(), onClose, new r8lambdaZafmGaYeCYimoavvQNhK1b3tVk(viewModel), composer, contentChanged & 112);
        // endRestartGroup gives null when the group read nothing the runtime could invalidate. In
        // that case no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new r8lambda2OtmyCg_zirdbwNHMXZNo_B4StI(viewModelFactory, onClose, viewModel, changed, defaults));
        }
    }

    /**
     * onClose is bound only to the close icon and onButtonClick only to the button. Every text and
     * image is chosen from the state value or from fixed resources, so this method holds no state
     * of its own.
     */
    static final void childSerializers(ChauffeurDriveOnboardingViewModel.getDescriptor state, Function0<Unit> onClose, Function0<Unit> onButtonClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1817558285);
        int dirty = changed;
        // A slot already non-zero in changed is trusted as the caller's answer. Otherwise the
        // argument is compared with the stored one and gets 4 or 2, 32 or 16, 256 or 128. Example:
        // changed = 0, an equal state and the same two lambda instances give dirty = 2 | 16 | 128
        // = 146, which the test below can skip.
        if ((changed & 14) == 0) {
            dirty |= composer.DateComponentModel(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onButtonClick) ? 256 : 128;
        }
        // Each parameter has a three-bit slot: state at bits 1-3, onClose at 4-6, onButtonClick at
        // 7-9. Mask 731 keeps bit 0 plus the 2/8, 16/64 and 128/512 bits of those slots. 146 = 2 +
        // 16 + 128 means all three slots are reported unchanged, with bit 0 and the 8/64/512 bits
        // clear. Only then, and only if composer.getSkipping() also holds, is the body
        // skipped.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = (Modifier) Modifier.Companion;
            Color.Aircraftserializer colorCompanion = Color.Aircraftserializer;
            // Root modifier, built from the companion, a color from Color.Aircraftserializer and a
            // value from getDataErrorById. It is materialized against the composer further down.
            Modifier rootModifier = setSeatNumber.getDescriptor(sendCrewMessageSync.getDescriptor(companion, colorCompanion.ListPopupWindow(), getDataErrorById.setThumbTintMode()));
            SeatPropertyTransferV1.getDescriptor rootAlignmentCompanion = SeatPropertyTransferV1.getDescriptor_3;
            // The false argument and the alignment from savePresenterStates produce the
            // MeasurePolicy given to the outer node.
            MeasurePolicy rootLayout = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            // The compound key hash and the local map are read before the node starts, so the
            // values written onto the node match this position in the composition.
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            // Outer layout node
            composer.startReplaceGroup(439770924);
            Modifier rootMaterialized = sendRequest.Aircraft(composer, rootModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> rootFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first insertion rootFactory is handed to composer.Attributesserializer. On later
            // passes useNode takes the node already at this slot, and the setters below only
            // update it.
            if (composer.getInserting()) {
                composer.Attributesserializer(rootFactory);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
            // Node properties are written in a fixed order: measure policy, composition locals,
            // compound key, then the materialized modifier. The inner node repeats the same order.
            onLoginEventFromSeat.Aircraftserializer(composer, rootLayout, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, rootLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
            Function2 setRootKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            // The key is written when getInserting() holds or when the stored value
            // differs from rootKey; otherwise the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
                composer.updateRememberedValue(rootKey);
                composer.apply(Integer.valueOf(rootKey), setRootKey);
            }
            ServiceType.Aircraftserializer nodeCompanion5 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, rootMaterialized, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setActor rootScope = (setActor) setCast.INSTANCE;
            // The background painter comes from img_chauffeur_onboarding. It is drawn with the
            // setSeatNumber.Aircraftserializer modifier and the scale from setConsumedInsets.
            setServiceTypeToPed backgroundPainter = addRequestFinishedListener.childSerializers(R.drawable.img_chauffeur_onboarding, composer, 0);
            SystemEventsControllerSystemEventListener.Aircraft scaleCompanion = SystemEventsControllerSystemEventListener.Aircraft_4;
            SystemEventsControllerSystemEventListener backgroundScale = SystemEventsControllerSystemEventListener.Aircraft.setConsumedInsets();
            unregisterConnectingGate.Aircraft(backgroundPainter, null, setSeatNumber.Aircraftserializer(companion), null, backgroundScale, 0.0f, null, composer, 25016, 104);
            // Close icon, clickable through onClose
            setServiceTypeToPed closePainter = addRequestFinishedListener.childSerializers(R.drawable.ic_close_white, composer, 0);
            buildSetProperty.deserialize tintCompanion = buildSetProperty.wrapList;
            ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags = ISurveyEventCallbackDefault.DetailCreator;
            // The close icon gets a 16 dp modifier, and onClose is passed to
            // sendDisableCatalogRequest.childSerializers. It is tinted with the color from the
            // composer's theme.
            unregisterConnectingGate.Aircraft(closePainter, null, sendDisableCatalogRequest.childSerializers(RoutesFilterParcelable.getDescriptor(companion, DpValues.of(16.0f)), false, null, onClose, 7), null, null, 0.0f, buildSetProperty.deserialize.FlightFilterComponentContent(ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1SystemServiceInfo()), composer, 56, 56);
            Modifier contentBase = setSeatNumber.Aircraftserializer(companion);
            SeatPropertyTransferV1.getDescriptor contentAlignmentCompanion = SeatPropertyTransferV1.getDescriptor_3;
            // The content column is placed inside the outer layout's scope with the isShortcutKey
            // alignment, then padded by 16 dp. It sits on top of the background and the close icon
            // drawn before it.
            Modifier contentModifier = RoutesFilterParcelable.getDescriptor(rootScope.Aircraft(contentBase, SeatPropertyTransferV1.getDescriptor.isShortcutKey()), DpValues.of(16.0f));
            SeatPropertyTransferV1.getDescriptor contentAlignmentCompanion2 = SeatPropertyTransferV1.getDescriptor_3;
            SeatPropertyTransferV1.Aircraft contentAlignment = SeatPropertyTransferV1.getDescriptor.performItemAction();
            getParentMediaUriList arrangements = getParentMediaUriList.INSTANCE;
            // The inner MeasurePolicy combines the arrangement from getParentMediaUriList with
            // contentAlignment. The composer is passed so the policy can be cached across passes.
            MeasurePolicy contentLayout = setFrequentFlierTier.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackDefault(), contentAlignment, composer, 48);
            int contentKey = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            // Inner content layout node
            composer.startReplaceGroup(439770924);
            Modifier contentMaterialized = sendRequest.Aircraft(composer, contentModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion6 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> contentFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // Same insert-or-reuse step as for the outer node, now for the content node that holds
            // the icon, texts and button.
            if (composer.getInserting()) {
                composer.Attributesserializer(contentFactory);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion7 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, contentLayout, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion8 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, contentLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion9 = ServiceType.Aircraftserializer_4;
            Function2 setContentKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKey)) {
                composer.updateRememberedValue(contentKey);
                composer.apply(Integer.valueOf(contentKey), setContentKey);
            }
            ServiceType.Aircraftserializer nodeCompanion10 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, contentMaterialized, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setGrdDestination contentScope = (setGrdDestination) setGenre.INSTANCE;
            setServiceTypeToPed driverPainter = addRequestFinishedListener.childSerializers(R.drawable.ic_driver, composer, 0);
            buildSetProperty.deserialize tintCompanion2 = buildSetProperty.wrapList;
            ISurveyEventCallbackDefault theme2 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags2 = ISurveyEventCallbackDefault.DetailCreator;
            // Draws the driver icon with no extra modifier, using the same theme color as the
            // close icon.
            unregisterConnectingGate.Aircraft(driverPainter, null, companion, null, null, 0.0f, buildSetProperty.deserialize.FlightFilterComponentContent(ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1SystemServiceInfo()), composer, 440, 56);
            // The heading text comes from state.GraphConstantsPresence and has the test tag
            // welcomeHeading, so UI tests can find it. Its style is fixed and not taken from the
            // composer's theme.
            String heading = state.GraphConstantsPresence;
            ISurveyEventCallbackDefault theme3 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags3 = ISurveyEventCallbackDefault.DetailCreator;
            long headingColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1SystemServiceInfo();
            ImageRequest headingStyle = OlciMultiPassengerListMainView.AppModule().RemoteSyncIntentExtras();
            getCurrentLogLevel.deserialize(heading, RoutesFilterParcelable.Aircraft(companion, 0.0f, 0.0f, 0.0f, DpValues.of(16.0f), 7).then(new TestTagElement("welcomeHeading")), headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65528);
            // The body text comes from state.undirected. It uses the theme color, the bodyAlign
            // alignment and the test tag myTrips.tripDetails.chauffeur.welcome.content.
            String body = state.undirected;
            ISurveyEventCallbackDefault theme4 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags4 = ISurveyEventCallbackDefault.DetailCreator;
            long bodyColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1SystemServiceInfo();
            MediaMetadataCompat.getDescriptor alignCompanion = MediaMetadataCompat.getDescriptor;
            int bodyAlign = alignCompanion.VirtualLayout();
            ISurveyEventCallbackDefault theme5 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags5 = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest bodyStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSubtitle();
            getCurrentLogLevel.deserialize(body, companion.then(new TestTagElement("myTrips.tripDetails.chauffeur.welcome.content")), bodyColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(bodyAlign), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
            // Continue button; its label is composed in the lambda below
            IPacInternalEventCallback.childSerializers(onButtonClick, setSeatNumber.Aircraftserializer(RoutesFilterParcelable.Aircraft(setSeatNumber.Aircraftserializer(companion), 0.0f, DpValues.of(32.0f), 0.0f, DpValues.of(8.0f), 5), DpValues.of(48.0f)).then(new TestTagElement("myTrips.tripDetails.chauffeur.welcome.button")), false, null, null, null, null, null, null, (Function3) setRemoteControllerId.Aircraft(-363496711, new Function3() {
                @Override
                public final Object invoke(Object scope, Object buttonComposer, Object buttonChanged) {
                    getPairMode rowScope = (getPairMode) scope;
                    Composer innerComposer = (Composer) buttonComposer;
                    int innerChanged = ((Number) buttonChanged).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "");
                    // 81 = 1 + 16 + 64. The lambda body is skipped only when bit 4 is set, bits 0
                    // and 6 are clear, and innerComposer.getSkipping() holds.
                    if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The label is read from the state captured from the enclosing call, so
                        // the button text always matches the state that childSerializers drew
                        // with.
                        String label = state.GraphConnections;
                        ISurveyEventCallbackDefault theme6 = ISurveyEventCallbackDefault.INSTANCE;
                        int themeFlags6 = ISurveyEventCallbackDefault.DetailCreator;
                        long labelColor = ISurveyEventCallbackDefault.AttributesCompanion(innerComposer).SystemServiceV1SystemServiceInfo();
                        MediaMetadataCompat.getDescriptor labelAlignCompanion = MediaMetadataCompat.getDescriptor;
                        int labelAlign = labelAlignCompanion.VirtualLayout();
                        ISurveyEventCallbackDefault theme7 = ISurveyEventCallbackDefault.INSTANCE;
                        int themeFlags7 = ISurveyEventCallbackDefault.DetailCreator;
                        ImageRequest labelStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer).RemoteSyncRequestType();
                        getCurrentLogLevel.deserialize(label, setSeatNumber.Aircraftserializer(companion), labelColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(labelAlign), 0L, 0, false, 0, 0, null, labelStyle, innerComposer, 48, 0, 65016);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, ((dirty >> 6) & 14) | 48 | 805306368, 508);
            // Two endNode calls close the inner content node and then the outer root node,
            // matching the two startReusableNode calls. Dropping either one would leave the node
            // stack unbalanced for the rest of the composition.
            composer.endNode();
            composer.endNode();
        }
        // When non-null, the restart lambda is built from the original changed, not from dirty, so
        // the next pass compares each argument again.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NewSearchByNumberFragmentspecialinlinedviewModelsdefault5(state, onClose, onButtonClick, changed));
        }
    }
}
