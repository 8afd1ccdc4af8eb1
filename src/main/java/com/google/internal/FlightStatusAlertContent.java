/*
 * Renders the flight status alert screen with Jetpack Compose. FlightStatusAlertScreen collects
 * the view model's state flow into a State and hands its value, together with a Function0 built
 * from viewModel and onDismiss, to FlightStatusAlertBody. The body fills two slot lambdas: one
 * holds a control wired to that Function0, and the other, for a childSerializers state, shows
 * FlightStatusAlertDetails, FlightStatusAlertFooter, an optional fare-condition title and
 * FlightStatusAlertActions in that order. Each composable opens a restart group first and closes
 * it last, then registers a restart action holding its own arguments. URL callbacks from the
 * actions go to OpenAppSettings.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagElement;

import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FlightStatusAlertContent {
   /**
    * Entry composable that requires a non-null viewModel and onDismiss and redraws the body from
    * each new state value. The body does not get the caller's onDismiss directly; it gets a
    * FlightStatusAlertActivityspecialinlinedviewModelsdefault3 built from viewModel and onDismiss.
    */
   public static final void FlightStatusAlertScreen(final ChauffeurDriveConfirmationViewModel viewModel, final Function0<Unit> onDismiss, Composer parentComposer, final int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "");
      Intrinsics.checkNotNullParameter(onDismiss, "");
      // The restart group opened here must be closed by endRestartGroup at the end of the method,
      // because every call in between records into this group's slots.
      Composer composer = parentComposer.startRestartGroup(1595809067);
      getFrequentFlyer stateFlow = viewModel.getState();
      BaggageInformationResponseModelBaggageSectionItem collectContext = (BaggageInformationResponseModelBaggageSectionItem)EmptyCoroutineContext.INSTANCE;
      // Collects the flow into a State seeded with stateFlow.getValue(), so the first frame has a
      // value without waiting for an emission; reading uiState.getValue() below subscribes this
      // group to later changes.
      State uiState = onSeatRemoteControlCommandSendSuccess.deserialize((setActionCard)stateFlow, stateFlow.getValue(), collectContext, composer, 8, 0);
      // initDataFromBundle.Aircraft is given an object built from the view model and is called
      // before the body on each pass of this group.
      initDataFromBundle.Aircraft(new FlightStatusAlertActivityspecialinlinedviewModelsdefault2(viewModel), composer, 0);
      FlightStatusAlertBody((ChauffeurDriveConfirmationViewModel.deserialize)uiState.getValue(), new FlightStatusAlertActivityspecialinlinedviewModelsdefault3(viewModel, onDismiss), composer, 0);
      ScopeUpdateScope scope = composer.endRestartGroup();
      // endRestartGroup gives null when nothing in the group can trigger a recomposition by
      // itself; otherwise the scope gets a FlightStatusAlertViewModel holding the same viewModel,
      // onDismiss and changed as its restart action.
      if (scope != null) {
         scope.updateScope(new FlightStatusAlertViewModel(viewModel, onDismiss, changed));
      }

   }

   /**
    * Draws the frame for one state. The dirty flags are built from changed: the bits tested with
    * 14 belong to state and those tested with 112 to onDismiss, and the composer is asked about an
    * argument only when the caller left its bits unset.
    */
   static final void FlightStatusAlertBody(final ChauffeurDriveConfirmationViewModel.deserialize state, final Function0<Unit> onDismiss, Composer parentComposer, final int changed) {
      Composer composer = parentComposer.startRestartGroup(874125038);
      int stateDirty = changed;
      // When changed & 14 is 0, composer.DateComponentModel(state) decides the state bits: true
      // ORs in 4, false ORs in 2.
      if ((changed & 14) == 0) {
         if (composer.DateComponentModel(state)) {
            stateDirty = changed | 4;
         } else {
            stateDirty = changed | 2;
         }
      }

      int dirty = stateDirty;
      // The same for onDismiss in bits 4 to 6: changedInstance true ORs in 32, false ORs in 16.
      if ((changed & 112) == 0) {
         byte dismissDirty;
         if (composer.changedInstance(onDismiss)) {
            dismissDirty = 32;
         } else {
            dismissDirty = 16;
         }

         dirty = stateDirty | dismissDirty;
      }

      // Skip test: with changed 0, a state answer of 2 and an onDismiss answer of 16 give dirty
      // 18, and 18 & 91 = 18 lets a skipping composer jump to the group end; a state answer of 4
      // gives 20 & 91 = 16, so the body redraws.
      if ((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Both slot lambdas are wrapped by setRemoteControllerId.Aircraft with fixed integer keys
         // and this composer. The first draws the bar with the onDismiss control, and the second
         // receives a getArrivalIata padding value for the content; changing a key loses the slot
         // state stored under it.
         getExConnectionEventByServerEvent.getDescriptor(null, null, (Function2)setRemoteControllerId.Aircraft(624141961, new Function2() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer barComposer = (Composer)composerArg;
               // Two-argument form of the skip test: changed 2 gives 2 & 11 = 2 and skips when
               // allowed, while 3 gives 3 and redraws.
               if ((((Number)changedArg).intValue() & 11) == 2 && barComposer.getSkipping()) {
                  barComposer.skipToGroupEnd();
               } else {
                  r8lambdax4xLLVP2TBUsDuIfH1okVYww9A iconsHolder = r8lambdax4xLLVP2TBUsDuIfH1okVYww9A.SetsFilteredSet;
                  // The action slot is a FlightStatusAlertActionHandler holding onDismiss, which
                  // passes it on as the click action of subscribeCrewCartEvent.deserialize, so the
                  // bar control ends in the same wrapper that FlightStatusAlertScreen built.
                  OlciViewFlightLoadButtonHolder1.Aircraftserializer(null, "", 0L, null, 0L, 0.0F, r8lambdax4xLLVP2TBUsDuIfH1okVYww9A.Errorserializer(), (Function3)setRemoteControllerId.Aircraft(-1704781197, new FlightStatusAlertActionHandler(onDismiss), barComposer), barComposer, 14158896, 53);
               }
               return Unit.INSTANCE;
            }
         }, composer), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3)setRemoteControllerId.Aircraft(1370229872, new Function3() {
            @Override
            public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
               getArrivalIata innerPadding = (getArrivalIata)paddingArg;
               Composer contentComposer = (Composer)composerArg;
               int contentChanged = ((Number)changedArg).intValue();
               Intrinsics.checkNotNullParameter(innerPadding, "");
               // Inline dirty check for the padding argument: when its bits are unset,
               // DateComponentModel(innerPadding) adds 4 or 2. For example, contentChanged 16 plus
               // 2 gives 18 and 18 & 91 = 18, so the content may skip; 16 plus 4 gives 20 & 91 =
               // 16 and redraws.
               if ((((contentChanged & 14) == 0 ? contentChanged | (contentComposer.DateComponentModel(innerPadding) ? 4 : 2) : contentChanged) & 91) == 18 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  ChauffeurDriveConfirmationViewModel.deserialize currentState = state;
                  // the object state renders nothing
                  if (!Intrinsics.areEqual(currentState, ChauffeurDriveConfirmationViewModel.deserialize.getDescriptor.INSTANCE)) {
                     // Any state other than the getDescriptor object and childSerializers ends in
                     // NoWhenBranchMatchedException, so a new state subtype needs its own branch
                     // here before the view model can emit it.
                     if (!(currentState instanceof ChauffeurDriveConfirmationViewModel.deserialize.childSerializers)) {
                        throw new NoWhenBranchMatchedException();
                     }
                     // innerPadding is applied first, so the padding and the other modifiers
                     // chained in scrollModifier act inside that inset area.
                     Modifier paddedModifier = setSeatNumber.getDescriptor(((Modifier)Modifier.Companion).then((Modifier)new androidx.compose.foundation.layout.PaddingValuesElement(innerPadding, (Function1)new RoutesFilterParcelable$2(innerPadding))));
                     ISurveyEventCallbackDefault scrollTheme = ISurveyEventCallbackDefault.INSTANCE;
                     int scrollThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
                     // Order matters: innerPadding, then sendCrewMessageSync.getDescriptor with a
                     // theme value, then 16 dp by 0 dp padding, then onExConnectSuccess.Aircraft
                     // with the value onExConnectSuccess.Aircraft(contentComposer) returns.
                     // Reordering these changes which region each modifier covers.
                     Modifier scrollModifier = onExConnectSuccess.Aircraft(RoutesFilterParcelable.deserialize(sendCrewMessageSync.getDescriptor(paddedModifier, ISurveyEventCallbackDefault.AttributesCompanion(contentComposer).getSystemServiceInfoErrorById(), getDataErrorById.setThumbTintMode()), DpValues.of(16.0F), DpValues.of(0.0F)), onExConnectSuccess.Aircraft(contentComposer), false, null, true, true);
                     SeatPropertyTransferV1.getDescriptor alignmentOwner = SeatPropertyTransferV1.getDescriptor_3;
                     SeatPropertyTransferV1.Aircraft horizontalAlignment = SeatPropertyTransferV1.getDescriptor.performItemAction();
                     getParentMediaUriList arrangements = getParentMediaUriList.INSTANCE;
                     // The content column's measure policy comes from
                     // IFlightDataEventCallbackDefault() and the horizontal alignment; the node
                     // emitted below is given this policy.
                     MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackDefault(), horizontalAlignment, contentComposer, 48);
                     // The key hash and composition locals are read before the node opens, because
                     // they describe this position in the composition and are written onto the
                     // node once it exists.
                     int compositeKeyHash = contentComposer.getCompoundKeyHash();
                     CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                     // The modifier is materialized in its own replace group under the fixed key
                     // 439770924, the same key every layout in this class uses for that step.
                     contentComposer.startReplaceGroup(439770924);
                     Modifier materializedModifier = sendRequest.Aircraft(contentComposer, scrollModifier);
                     contentComposer.endReplaceGroup();
                     ServiceType.Aircraftserializer nodeType = ServiceType.Aircraftserializer_4;
                     Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                     // Emission stops with IllegalStateException when the applier check fails,
                     // before any node is opened.
                     if (!(contentComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                     }
                     // On first composition (getInserting) a node is created from nodeFactory
                     // through Attributesserializer; on later passes the existing node is reused
                     // with useNode. The node stays open until endNode after the actions.
                     contentComposer.startReusableNode();
                     if (contentComposer.getInserting()) {
                        contentComposer.Attributesserializer(nodeFactory);
                     } else {
                        contentComposer.useNode();
                     }
                     ServiceType.Aircraftserializer nodeTypeForPolicy = ServiceType.Aircraftserializer_4;
                     // Each onLoginEventFromSeat.Aircraftserializer call writes one value onto the
                     // node through the setter it is given: the measure policy here, the
                     // composition locals next, and the modifier after the key hash.
                     onLoginEventFromSeat.Aircraftserializer(contentComposer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                     ServiceType.Aircraftserializer nodeTypeForLocals = ServiceType.Aircraftserializer_4;
                     onLoginEventFromSeat.Aircraftserializer(contentComposer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                     ServiceType.Aircraftserializer nodeTypeForHash = ServiceType.Aircraftserializer_4;
                     Function2 hashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                     // The key hash is stored and applied only on insert or when it differs from
                     // the remembered one; a remembered 5 against a current 5 skips both calls.
                     if (contentComposer.getInserting() || !Intrinsics.areEqual(contentComposer.rememberedValue(), compositeKeyHash)) {
                        contentComposer.updateRememberedValue(compositeKeyHash);
                        contentComposer.apply(Integer.valueOf(compositeKeyHash), hashSetter);
                     }
                     ServiceType.Aircraftserializer nodeTypeForModifier = ServiceType.Aircraftserializer_4;
                     onLoginEventFromSeat.Aircraftserializer(contentComposer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                     setGrdDestination columnScope = (setGrdDestination)setGenre.INSTANCE;
                     ChauffeurDriveConfirmationViewModel.deserialize.childSerializers content = (ChauffeurDriveConfirmationViewModel.deserialize.childSerializers)currentState;
                     // Column children in order: details, a 24 dp spacer, the footer, the optional
                     // fare-condition block, a 26 dp spacer, then the actions.
                     FlightStatusAlertContent.FlightStatusAlertDetails(content, contentComposer, 8);
                     setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(24.0F)), contentComposer);
                     FlightStatusAlertContent.FlightStatusAlertFooter(content, contentComposer, 8);
                     getFareCondition condition = content.Sets51;
                     // This group opens whether or not condition is null, so the slot layout is
                     // the same in both cases. It closes at the matching endReplaceGroup
                     // call below. Keep them paired.
                     contentComposer.startReplaceGroup(-1263826514);
                     // With a null condition both the 16 dp spacer and the title are left out, so
                     // the footer is followed directly by the 26 dp spacer.
                     if (condition != null) {
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(16.0F)), contentComposer);
                        FeaturedFareTitle.Aircraft(condition.verifyIndex, condition.getGrandparentIndex, null, null, contentComposer, 64, 12);
                     }

                     contentComposer.endReplaceGroup();
                     setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(26.0F)), contentComposer);
                     // The click lambda is remembered: it is rebuilt only when onDismiss changed
                     // or the slot still holds Composer.Companion.getEmpty(), so
                     // FlightStatusAlertActions receives the same Function0 instance across passes
                     // while onDismiss stays the same.
                     contentComposer.startReplaceGroup(-1263812894);
                     boolean dismissChanged = contentComposer.changed(onDismiss);
                     Object remembered = contentComposer.rememberedValue();
                     if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>)() -> {
                           // The lambda checks and invokes the onDismiss captured when it was
                           // built, which stays current because a changed onDismiss rebuilds it.
                           Intrinsics.checkNotNullParameter(onDismiss, "");
                           onDismiss.invoke();
                           return Unit.INSTANCE;
                        };
                        contentComposer.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0)remembered;
                     contentComposer.endReplaceGroup();
                     FlightStatusAlertContent.FlightStatusAlertActions(content, onClick, contentComposer, 8);
                     // Closes the node opened by startReusableNode above; everything emitted in
                     // between became its children.
                     contentComposer.endNode();
                  }
               }
               return Unit.INSTANCE;
            }
         }, composer), composer, 384, 12582912, 131067);
      }

      // The restart action r8lambdaGAJq_4xzax39JL59bf4qjqLPXzQ holds state, onDismiss and changed,
      // so a rerun of this group alone uses the same arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new r8lambdaGAJq_4xzax39JL59bf4qjqLPXzQ(state, onDismiss, changed));
      }

   }

   /**
    * Draws the top part of a childSerializers state: the title with 0 dp and 32 dp padding, the
    * img_success image, the subtitle, and a row built from content.Sets5111. There is no skip
    * check, so every pass of its group draws the whole body.
    */
   static final void FlightStatusAlertDetails(final ChauffeurDriveConfirmationViewModel.deserialize.childSerializers content, Composer parentComposer, final int changed) {
      Composer composer = parentComposer.startRestartGroup(-2089511572);
      String title = content.SetsFilteredNavigableSet;
      MediaMetadataCompat.getDescriptor titleAlignOwner = MediaMetadataCompat.getDescriptor;
      int titleAlign = titleAlignOwner.VirtualLayout();
      ISurveyEventCallbackDefault titleStyleTheme = ISurveyEventCallbackDefault.INSTANCE;
      int titleStyleThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
      ImageRequest titleBaseStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSubtitle();
      // float bits in the low word, unit flag in the high word
      long titleLineHeight = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
      // The title style copies the base style with 0.2F and a 16F line height, both packed into
      // text units in the same way as titleLineHeight.
      ImageRequest titleStyle = ImageRequest.childSerializers(titleBaseStyle, 0L, 0L, null, null, null, null, null, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(0.2F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, 0, 0, titleLineHeight, null, null, null, 0, 0, null, 16646015);
      ISurveyEventCallbackDefault titleColorTheme = ISurveyEventCallbackDefault.INSTANCE;
      int titleColorThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
      long titleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.BoldTextComponentContentserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
      Modifier titleModifier = (Modifier)Modifier.Companion;
      float titlePadding = DpValues.of(32.0F);
      getCurrentLogLevel.deserialize(title, RoutesFilterParcelable.deserialize(titleModifier, DpValues.of(0.0F), titlePadding), titleColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
      // The img_success drawable is loaded through addRequestFinishedListener.childSerializers and
      // drawn by unregisterConnectingGate.Aircraft with default options.
      unregisterConnectingGate.Aircraft(addRequestFinishedListener.childSerializers(R.drawable.img_success, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
      setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(16.0F)), composer);
      String subtitle = content.SetsCartesianSet;
      // The int bits of -0.14F are negative, so without & 0xffffffffL the long would sign-extend
      // across the high word and corrupt the unit flag that | 0x100000000L sets; the mask clears
      // the high word first.
      ImageRequest subtitleStyle = ImageRequest.childSerializers(OlciMultiPassengerListMainView.AppModule().RequestType(), 0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L), null, null, null, null, null, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(-0.14F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777085);
      ISurveyEventCallbackDefault subtitleColorTheme = ISurveyEventCallbackDefault.INSTANCE;
      int subtitleColorThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
      long subtitleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.BoldTextComponentContentserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
      MediaMetadataCompat.getDescriptor subtitleAlignOwner = MediaMetadataCompat.getDescriptor;
      getCurrentLogLevel.deserialize(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(subtitleAlignOwner.VirtualLayout()), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018);
      setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(8.0F)), composer);
      SeatPropertyTransferV1.getDescriptor alignmentOwner = SeatPropertyTransferV1.getDescriptor_3;
      SeatPropertyTransferV1.deserialize verticalAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
      Modifier rowModifier = (Modifier)Modifier.Companion;
      getParentMediaUriList arrangements = getParentMediaUriList.INSTANCE;
      // The row's measure policy uses IFlightDataEventCallbackStub() and verticalAlignment, and
      // the node sequence matches the column in FlightStatusAlertBody, ending at endNode below.
      MeasurePolicy measurePolicy = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(), verticalAlignment, composer, 48);
      int compositeKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      composer.startReplaceGroup(439770924);
      Modifier materializedModifier = sendRequest.Aircraft(composer, rowModifier);
      composer.endReplaceGroup();
      ServiceType.Aircraftserializer nodeType = ServiceType.Aircraftserializer_4;
      Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
      if (!(composer.getApplier() instanceof Applier)) {
         throw new IllegalStateException("Invalid applier".toString());
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.Attributesserializer(nodeFactory);
      } else {
         composer.useNode();
      }

      ServiceType.Aircraftserializer nodeTypeForPolicy = ServiceType.Aircraftserializer_4;
      onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
      ServiceType.Aircraftserializer nodeTypeForLocals = ServiceType.Aircraftserializer_4;
      onLoginEventFromSeat.Aircraftserializer(composer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
      ServiceType.Aircraftserializer nodeTypeForHash = ServiceType.Aircraftserializer_4;
      Function2 hashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
         composer.updateRememberedValue(compositeKeyHash);
         composer.apply(Integer.valueOf(compositeKeyHash), hashSetter);
      }

      ServiceType.Aircraftserializer nodeTypeForModifier = ServiceType.Aircraftserializer_4;
      onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
      getPairMode rowScope = (getPairMode)setAuthToken.INSTANCE;
      // The first row child is FeaturedFareTitleCompanion.RegularImmutableSet.Aircraft with
      // RegularContiguousSet2 and RegularContiguousSet3 of content.Sets5111; the next line's 8 dp
      // spacer is built with setSeatNumber.serializer instead of Aircraftserializer.
      FeaturedFareTitleCompanion.RegularImmutableSet.Aircraft(content.Sets5111.RegularContiguousSet2, content.Sets5111.RegularContiguousSet3, composer, 384);
      setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier)Modifier.Companion, DpValues.of(8.0F)), composer);
      String flightDate = content.Sets5111.intersectionInCurrentDomain;
      ISurveyEventCallbackDefault dateStyleTheme = ISurveyEventCallbackDefault.INSTANCE;
      int dateStyleThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
      ImageRequest dateStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack(), 0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(18.0F) & 0xffffffffL | 0x100000000L), null, null, null, 0, 0, null, 16646141);
      ISurveyEventCallbackDefault dateColorTheme = ISurveyEventCallbackDefault.INSTANCE;
      int dateColorThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
      long dateColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.BoldTextComponentContentserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
      // The date text carries the test tag flight_date through TestTagElement, so lookups by that
      // tag depend on the string staying as it is.
      getCurrentLogLevel.deserialize(flightDate, ((Modifier)Modifier.Companion).then((Modifier)new TestTagElement("flight_date")), dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 48, 0, 65528);
      composer.endNode();
      // The restart action r8lambdaXDjH4OI7OLcbtEImdpiUoR49gUY holds content and changed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new r8lambdaXDjH4OI7OLcbtEImdpiUoR49gUY(content, changed));
      }

   }

   /**
    * Draws content.Sets5 inside the container from
    * IOrderStatusChangedCallbackStubProxy.Aircraftserializer: a column padded by 16 dp whose
    * children are spaced 16 dp apart, with one
    * NewTrackedFlightFragmentspecialinlinedviewModelsdefault2.deserialize call per row.
    */
   static final void FlightStatusAlertFooter(final ChauffeurDriveConfirmationViewModel.deserialize.childSerializers content, Composer parentComposer, final int changed) {
      Composer composer = parentComposer.startRestartGroup(1906451119);
      IOrderStatusChangedCallbackStubProxy.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion), null, 0L, 0L, null, 0.0F, (Function2)setRemoteControllerId.Aircraft(-2045537364, new Function2() {
         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            Composer cardComposer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && cardComposer.getSkipping()) {
               cardComposer.skipToGroupEnd();
            } else {
               Modifier paddedModifier = RoutesFilterParcelable.getDescriptor((Modifier)Modifier.Companion, DpValues.of(16.0F));
               getParentMediaUriList arrangements = getParentMediaUriList.INSTANCE;
               getParentMediaUriList.Attributes spacedArrangement = (getParentMediaUriList.Attributes)getParentMediaUriList.ButtonTextComponentModelCompanion(DpValues.of(16.0F));
               SeatPropertyTransferV1.getDescriptor alignmentOwner = SeatPropertyTransferV1.getDescriptor_3;
               MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(spacedArrangement, SeatPropertyTransferV1.getDescriptor.removeGroup(), cardComposer, 6);
               int compositeKeyHash = cardComposer.getCompoundKeyHash();
               CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
               cardComposer.startReplaceGroup(439770924);
               Modifier materializedModifier = sendRequest.Aircraft(cardComposer, paddedModifier);
               cardComposer.endReplaceGroup();
               ServiceType.Aircraftserializer nodeType = ServiceType.Aircraftserializer_4;
               Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
               if (!(cardComposer.getApplier() instanceof Applier)) {
                  throw new IllegalStateException("Invalid applier".toString());
               }
               cardComposer.startReusableNode();
               if (cardComposer.getInserting()) {
                  cardComposer.Attributesserializer(nodeFactory);
               } else {
                  cardComposer.useNode();
               }

               ServiceType.Aircraftserializer nodeTypeForPolicy = ServiceType.Aircraftserializer_4;
               onLoginEventFromSeat.Aircraftserializer(cardComposer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
               ServiceType.Aircraftserializer nodeTypeForLocals = ServiceType.Aircraftserializer_4;
               onLoginEventFromSeat.Aircraftserializer(cardComposer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
               ServiceType.Aircraftserializer nodeTypeForHash = ServiceType.Aircraftserializer_4;
               Function2 hashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
               if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), compositeKeyHash)) {
                  cardComposer.updateRememberedValue(compositeKeyHash);
                  cardComposer.apply(Integer.valueOf(compositeKeyHash), hashSetter);
               }

               ServiceType.Aircraftserializer nodeTypeForModifier = ServiceType.Aircraftserializer_4;
               onLoginEventFromSeat.Aircraftserializer(cardComposer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
               setGrdDestination columnScope = (setGrdDestination)setGenre.INSTANCE;
               // The loop sits in a replace group, so a change in the number of rows between
               // passes stays inside this group; an empty Sets5 leaves the padded column with no
               // children.
               cardComposer.startReplaceGroup(1926211717);
               for (getFromAirport.Aircraftserializer row : content.Sets5) {
                  NewTrackedFlightFragmentspecialinlinedviewModelsdefault2.deserialize(row, cardComposer, 0);
               }

               cardComposer.endReplaceGroup();
               cardComposer.endNode();
            }
            return Unit.INSTANCE;
         }
      }, composer), composer, 1572870, 62);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart action FlightStatusAlertActivity holds content and changed, so the card can
         // be rerun without its parent.
         scope.updateScope(new FlightStatusAlertActivity(content, changed));
      }

   }

   /**
    * Draws, in one column, the block for content.Sets511, a 50 dp gap, the button bound to
    * onClick, and a 24 dp bottom gap.
    */
   static final void FlightStatusAlertActions(final ChauffeurDriveConfirmationViewModel.deserialize.childSerializers content, final Function0<Unit> onClick, Composer parentComposer, final int changed) {
      Composer composer = parentComposer.startRestartGroup(-1629003194);
      Modifier columnModifier = setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion);
      getParentMediaUriList arrangements = getParentMediaUriList.INSTANCE;
      getParentMediaUriList.Attributes verticalArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault();
      SeatPropertyTransferV1.getDescriptor alignmentOwner = SeatPropertyTransferV1.getDescriptor_3;
      MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(verticalArrangement, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
      int compositeKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      composer.startReplaceGroup(439770924);
      Modifier materializedModifier = sendRequest.Aircraft(composer, columnModifier);
      composer.endReplaceGroup();
      ServiceType.Aircraftserializer nodeType = ServiceType.Aircraftserializer_4;
      Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
      if (!(composer.getApplier() instanceof Applier)) {
         throw new IllegalStateException("Invalid applier".toString());
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.Attributesserializer(nodeFactory);
      } else {
         composer.useNode();
      }

      ServiceType.Aircraftserializer nodeTypeForPolicy = ServiceType.Aircraftserializer_4;
      onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
      ServiceType.Aircraftserializer nodeTypeForLocals = ServiceType.Aircraftserializer_4;
      onLoginEventFromSeat.Aircraftserializer(composer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
      ServiceType.Aircraftserializer nodeTypeForHash = ServiceType.Aircraftserializer_4;
      Function2 hashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
         composer.updateRememberedValue(compositeKeyHash);
         composer.apply(Integer.valueOf(compositeKeyHash), hashSetter);
      }

      ServiceType.Aircraftserializer nodeTypeForModifier = ServiceType.Aircraftserializer_4;
      onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
      setGrdDestination columnScope = (setGrdDestination)setGenre.INSTANCE;
      // The Context is read from the composition local that
      // AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier() returns and is captured by
      // the URL callback, so OpenAppSettings gets the context of this pass.
      Context context = (Context)composer.consume((CompositionLocal)AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier());
      // Each URL that bindTripOverviewServiceImpl.childSerializers reports for content.Sets511
      // goes to OpenAppSettings with that context.
      bindTripOverviewServiceImpl.childSerializers(content.Sets511, url -> OpenAppSettings(context, url), composer, r8lambdaLiLbWY0gN8S8ofVHAoO8YVqHCC8.safeArrayToList);
      setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(50.0F)), composer);
      // The button modifier applies setSeatNumber.Aircraftserializer, 0 dp padding on both axes,
      // then setSeatNumber.Aircraftserializer with 48 dp.
      Modifier buttonModifier = setSeatNumber.Aircraftserializer(RoutesFilterParcelable.deserialize(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion), DpValues.of(0.0F), DpValues.of(0.0F)), DpValues.of(48.0F));
      // onClick is the remembered lambda from FlightStatusAlertBody, so a press invokes the
      // onDismiss the body received. The changed value passed to this call computes changed >> 3 &
      // 14, which moves onClick's flags from bits 4 to 6 into bits 1 to 3 for the callee's first
      // argument; with the 8 passed from the body, 8 >> 3 = 1 and 1 & 14 = 0, so only the fixed
      // flags remain.
      IPacInternalEventCallback.childSerializers(onClick, buttonModifier, true, null, null, null, null, null, null, (Function3)setRemoteControllerId.Aircraft(45053600, new Function3() {
         @Override
         public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            getPairMode rowScope = (getPairMode)scopeArg;
            Composer buttonComposer = (Composer)composerArg;
            int buttonChanged = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "");
            if ((buttonChanged & 81) == 16 && buttonComposer.getSkipping()) {
               buttonComposer.skipToGroupEnd();
            } else {
               String buttonText = content.Sets3;
               ISurveyEventCallbackDefault textColorTheme = ISurveyEventCallbackDefault.INSTANCE;
               int textColorThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
               long textColor = ISurveyEventCallbackDefault.AttributesCompanion(buttonComposer).SystemServiceV1SystemServiceInfo();
               MediaMetadataCompat.getDescriptor textAlignOwner = MediaMetadataCompat.getDescriptor;
               int textAlign = textAlignOwner.VirtualLayout();
               ISurveyEventCallbackDefault textStyleTheme = ISurveyEventCallbackDefault.INSTANCE;
               int textStyleThemeFlags = ISurveyEventCallbackDefault.DetailCreator;
               ImageRequest baseStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(buttonComposer).getServiceTypeById();
               INotificationSideChannelStub.childSerializers fontWeightOwner = INotificationSideChannelStub.childSerializers;
               INotificationSideChannelStub fontWeight = fontWeightOwner.TestTagElement();
               // Button text uses an 18F size and a 23.4F line height, which is 1.3 × 18F, both
               // packed as text units like the other styles.
               long fontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(18.0F) & 0xffffffffL | 0x100000000L);
               long lineHeight = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(23.4F) & 0xffffffffL | 0x100000000L);
               ImageRequest buttonStyle = ImageRequest.childSerializers(baseStyle, 0L, fontSize, fontWeight, null, null, null, null, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(0.5F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646009);
               getCurrentLogLevel.deserialize(buttonText, setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion), textColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(textAlign), 0L, 0, false, 0, 0, null, buttonStyle, buttonComposer, 48, 0, 65016);
            }
            return Unit.INSTANCE;
         }
      }, composer), composer, changed >> 3 & 14 | 0x300001b0, 504);
      setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, DpValues.of(24.0F)), composer);
      composer.endNode();
      // The restart action setUiUtils holds content, onClick and changed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new setUiUtils(content, onClick, changed));
      }

   }

   /**
    * Opens url through dismissAllowingStateLoss.Attributesserializer. When no activity can handle
    * it, the ActivityNotFoundException is only printed, so the tap does nothing instead of ending
    * the app; any other exception still propagates, and a normal return yields Unit.INSTANCE.
    */
   static final Unit OpenAppSettings(Context context, String url) {
      Intrinsics.checkNotNullParameter(context, "");
      Intrinsics.checkNotNullParameter(url, "");

      try {
         dismissAllowingStateLoss opener = dismissAllowingStateLoss.INSTANCE;
         dismissAllowingStateLoss.Attributesserializer(context, url);
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
