/*
 * Composable body that draws one entry: an outer layout node that is clickable, holding an image
 * built from imageData, a nested node with the title and subtitle texts, and a trailing icon from
 * the ic_chevron_right resource. The caller's changed bits are merged with the composer's own
 * comparisons into dirty. dirty decides whether the whole body can be skipped, and parts of it are
 * then shifted to pass each string's flags on to the child calls. The click action is remembered
 * in the slot table, and the subtitle color switches on selected. When the group ends, the restart
 * scope gets the same arguments so the body can run again.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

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

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DynamicFeatureSnackbarAction {
   public static final void deserialize(String itemId, String imageData, String title, String subtitle, boolean selected, Function1<? super registerDevice, Unit> onItemClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(itemId, "");
      Intrinsics.checkNotNullParameter(title, "");
      Intrinsics.checkNotNullParameter(subtitle, "");
      Intrinsics.checkNotNullParameter(onItemClick, "");
      // The group key is fixed, and startRestartGroup returns the composer used for the rest of
      // the body.
      composer = composer.startRestartGroup(-1151274927);
      int flags;
      // Each parameter owns a 3-bit slot in changed: itemId mask 14, imageData 112, title 896,
      // subtitle 7168, selected 57344 and onItemClick 458752. If the caller left a slot at 0, the
      // composer compares the value and writes 4 (differs) or 2 (same) shifted into that slot;
      // otherwise the caller's bits are kept.
      if ((changed & 14) == 0) {
         flags = (composer.changed(itemId) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 112) == 0) {
         flags |= composer.changed(imageData) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         flags |= composer.changed(title) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         flags |= composer.changed(subtitle) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         flags |= composer.changed(selected) ? 16384 : 8192;
      }

      // The callback goes through changedInstance rather than changed, so it is compared by
      // identity and a new lambda object counts as a change.
      int dirty = (changed & 458752) == 0 ? flags | (composer.changedInstance(onItemClick) ? 131072 : 65536) : flags;

      // Nothing changed and the composer may skip: leave the group as it is.
      if ((dirty & 374491) == 74898 && composer.getSkipping()) {
         // For example, when all six slots report same, dirty is 2+16+128+1024+8192+65536 = 74898
         // and the mask leaves it unchanged; if title differed, its slot holds 256 instead of 128,
         // the masked value no longer matches and the body runs.
         composer.skipToGroupEnd();
      } else {
         Modifier backgroundModifier = sendCrewMessageSync.getDescriptor((Modifier)Modifier.Companion, OlciMultiPassengerListFragmentExternalSyntheticLambda0.AlignmentStart(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer), getDataErrorById.setThumbTintMode());
         composer.startReplaceGroup(913365000);
         // The remembered action is rebuilt only when the callback, itemId or selected is flagged
         // as differing, or when the slot is still empty on first composition; imageData, title
         // and subtitle are not keys because the action is built only from the other three.
         boolean onClickChanged = (dirty & 458752) == 131072;
         boolean idChanged = (dirty & 14) == 4;
         boolean selectedChanged = (dirty & 57344) == 16384;
         Object cached = composer.rememberedValue();
         if (onClickChanged || idChanged || selectedChanged || cached == Composer.Companion.getEmpty()) {
            cached = new getModuleName(onItemClick, itemId, selected);
            composer.updateRememberedValue(cached);
         }

         Function0 onClickAction = (Function0)cached;
         composer.endReplaceGroup();
         Modifier clickableModifier = sendDisableCatalogRequest.childSerializers(backgroundModifier, false, null, onClickAction, 7);
         Modifier paddedModifier = RoutesFilterParcelable.getDescriptor(clickableModifier, FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp());
         SeatPropertyTransferV1.deserialize rowAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
         MeasurePolicy rowMeasurePolicy = getDeviceName.Aircraftserializer((getParentMediaUriList.Aircraftserializer)getParentMediaUriList.IExConnectEventCallbackStub(), rowAlignment, composer, 54);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         composer.startReplaceGroup(439770924);
         Modifier rowModifier = sendRequest.Aircraft(composer, paddedModifier);
         composer.endReplaceGroup();
         Function0<ServiceType> rowFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
         // Creating nodes needs an Applier, and any other applier aborts composition with
         // IllegalStateException.
         if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
         }

         composer.startReusableNode();
         // While inserting, a new node comes from rowFactory; on recomposition the existing node
         // is reused instead.
         if (composer.getInserting()) {
            composer.Attributesserializer(rowFactory);
         } else {
            composer.useNode();
         }

         // The measure policy, the composition-local map, the key hash and the modifier are each
         // handed to the node through their own setter.
         onLoginEventFromSeat.Aircraftserializer(composer, rowMeasurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
         onLoginEventFromSeat.Aircraftserializer(composer, rowLocalMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
         Function2 rowKeyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
         // The key hash is written to the node only on insertion or when it differs from the
         // remembered value, which avoids redundant node updates.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash);
            composer.apply(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
         }

         onLoginEventFromSeat.Aircraftserializer(composer, rowModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
         getPairMode rowScope = (getPairMode)setAuthToken.INSTANCE;
         // Reading LocalContext through consume makes this body recompose if the provided Context
         // changes.
         Context context = (Context)composer.consume((CompositionLocal)AndroidCompositionLocals_androidKt.getLocalContext());
         ScreenFlashUiInfoProviderType.getDescriptor imageRequest = new ScreenFlashUiInfoProviderType.getDescriptor(context);
         imageRequest.data = imageData;
         imageRequest.enqueueNextMediaPeriodHolder = getTargets.Aircraft.img_placeholder_movie;
         imageRequest.updateForPlaybackModeChange = null;
         imageRequest.getMediaPeriodInfoForAd = getTargets.Aircraft.img_placeholder_movie;
         imageRequest.areDurationsCompatible = null;
         setServiceTypeToPed imagePainter = (setServiceTypeToPed)ImageUtilCodecFailedException.Aircraftserializer(imageRequest.setIgnoreDisabledSystemAnimations(), composer);
         Modifier imageSizeModifier = setSeatNumber.AlignmentCenter((Modifier)Modifier.Companion, DpValues.of(64.0F));
         Modifier imageModifier = onConfigurationChanged.deserialize(imageSizeModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, (IfeDataService)FlightLoadViewModelExternalSyntheticLambda4.accessdownloadAndSetLanguage(), true, 0L, 0L, 0, 124927);
         // Moves title's slot (mask 896) down one slot to mask 112 because title is the callee's
         // second argument; for example, a differing title, 256, becomes 32.
         int titleFlags = dirty >> 3 & 112;
         unregisterConnectingGate.Aircraft(imagePainter, title, imageModifier, null, null, 0.0F, null, composer, titleFlags, 120);
         setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier)Modifier.Companion, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accesssetCountryPrefp()), composer);
         Modifier columnModifier = getPairMode.deserialize(rowScope, (Modifier)Modifier.Companion, 2.0F);
         getParentMediaUriList.Attributes columnArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault();
         MeasurePolicy columnMeasurePolicy = setFrequentFlierTier.Aircraftserializer(columnArrangement, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         composer.startReplaceGroup(439770924);
         Modifier columnContentModifier = sendRequest.Aircraft(composer, columnModifier);
         composer.endReplaceGroup();
         Function0<ServiceType> columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
         if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
         }

         // This repeats the outer node's setup for the nested node, which holds the two texts and
         // is closed by the first endNode below.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.Attributesserializer(columnFactory);
         } else {
            composer.useNode();
         }

         onLoginEventFromSeat.Aircraftserializer(composer, columnMeasurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
         onLoginEventFromSeat.Aircraftserializer(composer, columnLocalMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
         Function2 columnKeyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            composer.updateRememberedValue(columnKeyHash);
            composer.apply(Integer.valueOf(columnKeyHash), columnKeyHashSetter);
         }

         onLoginEventFromSeat.Aircraftserializer(composer, columnContentModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
         // dirty >> 6 & 14 moves title's slot into the first-argument slot, so 256 becomes 4.
         getCurrentLogLevel.deserialize(title, null, OlciMultiPassengerListFragmentExternalSyntheticLambda0.BoldTextComponentContentserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, dirty >> 6 & 14, 3072, 122874);
         setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier)Modifier.Companion, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel()), composer);
         long subtitleFontSize = FlightLoadViewModelEventsCancel.Aircraftserializer.CountrySelectorActivityspecialinlinedviewModelsdefault3();
         long subtitleColor;
         // Each branch opens its own replace group with a distinct key, so when selected flips the
         // slots of one color lookup are not reused for the other.
         if (selected) {
            composer.startReplaceGroup(-910704457);
            subtitleColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).SystemServiceV1AvailableServicesListReadyListener();
         } else {
            composer.startReplaceGroup(-910703429);
            subtitleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.BoldTextComponentContentserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
         }

         composer.endReplaceGroup();
         // subtitle's slot (mask 7168) shifted right by 9 lands in mask 14; for example, 2048
         // becomes 4.
         getCurrentLogLevel.deserialize(subtitle, null, subtitleColor, subtitleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 9 & 14, 0, 131058);
         // This closes the nested node, so the spacer and icon below belong to the outer node,
         // which the final endNode closes.
         composer.endNode();
         setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier)Modifier.Companion, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accesssetCountryPrefp()), composer);
         // titleFlags is reused because title is again passed as the second argument.
         unregisterConnectingGate.Aircraftserializer(RequestQueueRequestEvent.getDescriptor(getTargets.Aircraft.ic_chevron_right, composer), title, getPairMode.deserialize(rowScope, setSeatNumber.childSerializers((Modifier)Modifier.Companion, null, 3), 0.3F), null, null, 0.0F, null, composer, titleFlags, 120);
         composer.endNode();
      }

      // endRestartGroup returns null when no restart is needed; otherwise the scope gets an object
      // built from the original arguments and the caller's changed bits rather than dirty.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new GlobalNavigationViewModel(itemId, imageData, title, subtitle, selected, onItemClick, changed));
      }

   }
}
