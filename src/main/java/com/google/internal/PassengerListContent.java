/*
 * Composes a card for one flight model. The card call receives a PassengerListClickAction built
 * from this instance and uses half opacity when the model's style has the grey-out marker. Its
 * content is a layout node holding one child composable per entry in the model's list, with a
 * divider between entries. A Behaviour chosen in any child is forwarded to the onSelected callback
 * given at construction. The method runs inside a restart group and registers
 * PassengerListRecomposeAction, so the runtime can call it again with the same argument.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.List;

import unnamed.Behaviour;

public final class PassengerListContent implements getTranslationContentProvider {
    /**
     * Read for its style, for whether FlightMetaInfoComponentContentserializer is set, and for the
     * entry list.
     */
    final unnamed.FlightCardComponentModel flightCardModel;
    /**
     * Receives the Behaviour chosen in any entry. The cast only narrows the declared type.
     */
    final Function1<Behaviour, Unit> onSelected;
    public PassengerListContent(unnamed.FlightCardComponentModel model, Function1<? super Behaviour, Unit> function1) {
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(function1, "");
        this.flightCardModel = model;
        this.onSelected = (Function1<Behaviour, Unit>)function1;
    }
    @Override
    public final void BoldTextComponentContentCompanion(Composer remove, int n) {
        // The group key must stay fixed so the runtime can match this call to its earlier state.
        Composer composer = remove.startRestartGroup(1629593519);
        final Modifier modifier = RoutesFilterParcelable.deserialize(setSeatNumber.Aircraftserializer(Modifier.Companion), DpValues.of(16.0f), DpValues.of(0.0f));
        final Modifier baseModifier = setSeatNumber.deserialize(modifier, null, 3);
        final unnamed.Style style = this.flightCardModel.FlightMetaInfoComponentModelserializer;
        float alpha;
        // A null style yields null here, which never equals the marker, so only a style whose
        // qemuProperties is exactly "component.grey.out" gives 0.5.
        if (Intrinsics.areEqual((style == null) ? null : style.qemuProperties, "component.grey.out")) {
            alpha = 0.5f;
        }
        else {
            alpha = 1.0f;
        }
        Modifier cardModifier;
        // At full opacity the base modifier is used as it is and no extra modifier is added. At
        // 0.5, alpha goes in as the third float.
        if (alpha != 1.0f) {
            cardModifier = onConfigurationChanged.deserialize(baseModifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126971);
        }
        else {
            cardModifier = baseModifier;
        }
        final float size = DpValues.of(4.0f);
        // True only when FlightMetaInfoComponentContentserializer is non-null. It is passed as the
        // third argument of the card call.
        final boolean b2 = this.flightCardModel.FlightMetaInfoComponentContentserializer != null;
        // The inner content lambda is wrapped with key -904414967 and this composer before it is
        // passed on with the click action, modifier, flag and size.
        IOrderStatusChangedCallbackStubProxy.Aircraftserializer(new PassengerListClickAction(this), cardModifier, b2, null, 0L, 0L, size, (Function2) setRemoteControllerId.Aircraft(-904414967, new Function2() {
            @Override
            public final Object invoke(final Object o, final Object o2) {
                final Composer remove = (Composer)o;
                // The body is skipped only when the flags in o2 masked with 0xB equal 2 and
                // getSkipping() is true. In that case skipToGroupEnd() runs instead.
                if (((int) o2 & 0xB) != 0x2 || !remove.getSkipping()) {
                    final Modifier columnModifier = setSeatNumber.Aircraftserializer(Modifier.Companion);
                    final PassengerListContent content = PassengerListContent.this;
                    final MeasurePolicy id = setFrequentFlierTier.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackDefault(), SeatPropertyTransferV1.getDescriptor.removeGroup(), remove, 0);
                    final int keyHash = remove.getCompoundKeyHash();
                    final CompositionLocalMap localMap = remove.getCurrentCompositionLocalMap();
                    remove.startReplaceGroup(439770924);
                    final Modifier materialized = sendRequest.Aircraft(remove, columnModifier);
                    remove.endReplaceGroup();
                    // A null applier fails this instanceof check and stops composition with
                    // IllegalStateException.
                    if (!(remove.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier");
                    }
                    remove.startReusableNode();
                    // On the first composition a new node is created from the factory. On later
                    // passes the existing node is reused.
                    if (remove.getInserting()) {
                        remove.Attributesserializer(ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1());
                    }
                    else {
                        remove.useNode();
                    }
                    // Each node property is written through its own setter function taken from
                    // ServiceType.Aircraftserializer.
                    onLoginEventFromSeat.Aircraftserializer(remove, id, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    onLoginEventFromSeat.Aircraftserializer(remove, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    final Function2 setKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    // keyHash is written again on the first pass, or when rememberedValue() no longer
                    // equals it.
                    if (remove.getInserting() || !Intrinsics.areEqual(remove.rememberedValue(), keyHash)) {
                        remove.updateRememberedValue(keyHash);
                        remove.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    onLoginEventFromSeat.Aircraftserializer(remove, materialized, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    final setGrdDestination columnScope = (setGrdDestination) setGenre.INSTANCE;
                    remove.startReplaceGroup(-1068985792);
                    // With an empty list the loop body never runs and the node gets no children.
                    final List<onGoToPassengerInfoScreen> items = content.flightCardModel.FlightMetaInfoComponentContent;
                    int i = 0;
                    while (i < items.size()) {
                        if (i < 0) {
                            AuxillaryFeatureOptionalCoverage.IceNativeActivityspecialinlinedviewModelsdefault3();
                        }
                        // Each child gets its own lambda, but every one of them forwards to the
                        // same onSelected callback.
                        callCheckIn.INSTANCE.Aircraft(items.get(i), behaviour -> {
                            Intrinsics.checkNotNullParameter(content, "");
                            Intrinsics.checkNotNullParameter(behaviour, "");
                            content.onSelected.invoke(behaviour);
                            return Unit.INSTANCE;
                        }).BoldTextComponentContentCompanion(remove, 0);
                        // The divider check sits in its own replace group, so adding or dropping a
                        // divider leaves the children's groups unchanged.
                        remove.startReplaceGroup(-1068980602);
                        // Divider between entries, skipped after the last one
                        if (content.flightCardModel.FlightMetaInfoComponentContent.size() - 1 != i) {
                            onSubscribeDone.childSerializers(setSeatNumber.Aircraftserializer(Modifier.Companion), 0L, 0.0f, 0.0f, remove, 6, 14);
                        }
                        remove.endReplaceGroup();
                        ++i;
                    }
                    remove.endReplaceGroup();
                    remove.endNode();
                }
                else {
                    remove.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }, composer), composer, 817889280, 376);
        // When the scope is null, no restart is registered. Otherwise the scope is told how to
        // rerun this method with the same n.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PassengerListRecomposeAction(this, n));
        }
    }
}
