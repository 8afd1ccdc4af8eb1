/*
 * Renders a filter component as one Compose layout node. For each option in the model it emits an
 * option element, marked selected when it equals the option held in remembered state, followed by
 * an 8-dp element. After the options it emits an element given 1.0f, then a final element given
 * the model's title and the selected option's value. The selection lives in a MutableState that is
 * created on the first composition and reused on later passes, and each option element receives a
 * NestfgetflightNumber holding that option and the state. A restart block is registered at the end
 * so the runtime can rerun the body by itself.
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
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import unnamed.Behaviour;

public final class NestfgetpassengerListIndexes implements getTranslationContentProvider {
    private final unnamed.FlightFilterComponentModel filterModel;
    /**
     * Callback supplied at construction; unlike the model field, it is package-visible.
     */
    final Function1<Behaviour, Unit> newCachedSingleThreadExecutor;

    public NestfgetpassengerListIndexes(unnamed.FlightFilterComponentModel flightFilterComponentModel, Function1<? super Behaviour, Unit> callback) {
        // Both arguments must be non-null: Kotlin's checkNotNullParameter throws otherwise, so a
        // null model or callback fails at construction rather than during composition.
        Intrinsics.checkNotNullParameter(flightFilterComponentModel, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.filterModel = flightFilterComponentModel;
        this.newCachedSingleThreadExecutor = (Function1<Behaviour, Unit>) callback;
    }

    @Override
    public final void BoldTextComponentContentCompanion(Composer parent, int changed) {
        // Opens a restart group that must be paired with the endRestartGroup at the bottom; every
        // start and end pair in this method has to nest the same way on every pass.
        Composer composer = parent.startRestartGroup(1698175535);
        composer.startReplaceGroup(-859948096);
        Object state = composer.rememberedValue();
        Object emptyState = Composer.Companion.getEmpty();
        Behaviour noSelection = null;
        // On the first composition this slot holds the empty sentinel, so the state is created
        // from null and stored. Later passes get the same object back, which keeps the selection
        // across recompositions.
        if (state == emptyState) {
            state = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(null);
            composer.updateRememberedValue(state);
        }
        MutableState selectedOption = (MutableState) state;
        composer.endReplaceGroup();
        getParentMediaUriList getparentmediaurilist = getParentMediaUriList.INSTANCE;
        // The 8-dp value and the 16-dp modifier built here feed the measure policy and the node's
        // modifier below.
        getParentMediaUriList.AircraftCompanion arrangement = getParentMediaUriList.ButtonTextComponentModelCompanion(DpValues.of(8.0f));
        Modifier paddedModifier = RoutesFilterParcelable.getDescriptor((Modifier) Modifier.Companion, DpValues.of(16.0f));
        SeatPropertyTransferV1.getDescriptor getdescriptor = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.Aircraft alignment = SeatPropertyTransferV1.getDescriptor.removeGroup();
        MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer((getParentMediaUriList.Attributes) arrangement, alignment, composer, 6);
        // The key hash and the locals map are read before the node starts, so they describe this
        // call site; both are written into the node below.
        int compositeKey = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier = sendRequest.Aircraft(composer, paddedModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer aircraftserializer = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // The composer's applier must be an Applier, otherwise composition stops here with
        // IllegalStateException before any node is made.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // On the inserting pass the node is built from nodeFactory; on later passes the existing
        // node is reused and only the setters below run.
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer aircraftserializer2 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer3 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer4 = ServiceType.Aircraftserializer_4;
        Function2 setCompositeKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // The key is written into the node only when inserting or when the remembered key differs,
        // so an unchanged key costs no apply call.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            composer.updateRememberedValue(compositeKey);
            composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
        }
        ServiceType.Aircraftserializer aircraftserializer5 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination setgrddestination = (setGrdDestination) setGenre.INSTANCE;
        composer.startReplaceGroup(1908901465);
        // An empty option list emits nothing in this group, leaving only the trailing elements.
        for (unnamed.FlightFilterOptionComponentModel option : this.filterModel.FlightSegmentComponentModelserializer) {
            // areEqual compares null-safely, so a state that still holds null causes no exception
            // here.
            NestfgetstaffSplitAccepted.serializer(option.FloatingFooterComponentModelserializer.FooterComponentModelserializer, Intrinsics.areEqual((unnamed.FlightFilterOptionComponentModel) ((State) selectedOption).getValue(), option), new NestfgetflightNumber(option, selectedOption), composer, 0);
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion, DpValues.of(8.0f)), composer);
        }
        composer.endReplaceGroup();
        setMessageToDisplay.Aircraftserializer(setGrdDestination.Aircraft(setgrddestination, (Modifier) Modifier.Companion, 1.0f), composer);
        String title = this.filterModel.FlightSegmentComponentContentCompanion.FlightMetaInfoComponentsModel;
        unnamed.FlightFilterOptionComponentModel selected = (unnamed.FlightFilterOptionComponentModel) ((State) selectedOption).getValue();
        // When no option is selected, null is passed in place of the option's
        // FooterComponentModel. Nestfgetorigin receives this component, and the flags value 64 is
        // passed as given.
        NestfgetstaffSplitAccepted.childSerializers(title, selected != null ? selected.FooterComponentModel : noSelection, new Nestfgetorigin(this), composer, 64);
        // Closes the node opened by startReusableNode; it must come before endRestartGroup so the
        // groups nest correctly.
        composer.endNode();
        // endRestartGroup returns null when the scope need not be kept. Otherwise the
        // NestfgetstaffDowngradeAccepted block, holding this component and the incoming flags, is
        // stored for the runtime to call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NestfgetstaffDowngradeAccepted(this, changed));
        }
    }
}
