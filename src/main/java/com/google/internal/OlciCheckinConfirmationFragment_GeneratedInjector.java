/*
 * Renders a list of selectable items from a RadioCardGroupComponentModel and forwards each
 * Behaviour an item reports to a callback. BoldTextComponentContentCompanion opens a restart group
 * and hands isEmpty.deserialize a composable lambda. That lambda emits one outer node, then one
 * child node per entry of SortComponentModelserializer. When an item's behaviour carries the
 * matching action, its handler first replaces stored getBinding entries keyed by the model's
 * SortSelectorComponentContentCompanion, and only then calls the callback. If the runtime returns
 * a scope, OlciCheckinConfirmationFragment_MembersInjector is registered on it to rerun the same
 * method.
 */
package com.google.internal;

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

import java.util.ArrayList;
import java.util.Collection;

import unnamed.Behaviour;
import unnamed.RadioCardGroupComponentModel;

public final class OlciCheckinConfirmationFragment_GeneratedInjector implements getTranslationContentProvider {
    /**
     * The model supplies both the item list that drives the loop and the key under which a chosen
     * value is stored.
     */
    final RadioCardGroupComponentModel executeOneOff;
    /**
     * Receives every Behaviour from every item, whether or not that behaviour updated the stored
     * entries.
     */
    final Function1<Behaviour, Unit> MessagingClientEventExtensionBuilder;

    public OlciCheckinConfirmationFragment_GeneratedInjector(RadioCardGroupComponentModel confirmationLabelsBinding,
            Function1<? super Behaviour, Unit> hide) {
        // Both arguments must be non-null; checkNotNullParameter throws at construction otherwise.
        Intrinsics.checkNotNullParameter(confirmationLabelsBinding, "");
        Intrinsics.checkNotNullParameter(hide, "");
        this.executeOneOff = confirmationLabelsBinding;
        this.MessagingClientEventExtensionBuilder = (Function1<Behaviour, Unit>) hide;
    }

    @Override
    public final void BoldTextComponentContentCompanion(Composer composer, final int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method. The two
        // calls must stay paired.
        Composer group = composer.startRestartGroup(-1120306129);
        isEmpty.deserialize(openNewSeatOverview.RegionalSettingsFragmentspecialinlinedviewModelsdefault2().DateNavigatorComponentModelCompanion(Hilt_OlciCheckInFailureFragment.r8lambdan5lCBVa_rq1WkV4IU5iDmxF_h1k()), (Function2) setRemoteControllerId.Aircraft(-240144529, new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedFlags) {
                Composer innerComposer = (Composer) composerObject;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedFlags).intValue() & 0xB) == 2 && innerComposer.getSkipping()) {
                    // For example, flags 6 give 6 & 0xB = 2, so the body is skipped when skipping
                    // is allowed. Flags 3 give 3, so the body always runs.
                    innerComposer.skipToGroupEnd();
                } else {
                    getParentMediaUriList uriList = getParentMediaUriList.INSTANCE;
                    getParentMediaUriList.Attributes attributes = (getParentMediaUriList.Attributes) getParentMediaUriList.IExConnectEventCallbackStub();
                    OlciCheckinConfirmationFragment_GeneratedInjector injector = OlciCheckinConfirmationFragment_GeneratedInjector.this;
                    Modifier modifier = (Modifier) Modifier.Companion;
                    SeatPropertyTransferV1.getDescriptor descriptor = SeatPropertyTransferV1.getDescriptor_3;
                    // The outer node's measure policy is built with flags 6, while each item's
                    // policy is built with flags 0.
                    MeasurePolicy deviceId = setFrequentFlierTier.Aircraftserializer(attributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), innerComposer, 6);
                    int metadata = innerComposer.getCompoundKeyHash();
                    CompositionLocalMap queueTitle = innerComposer.getCurrentCompositionLocalMap();
                    // This replace group only wraps the modifier resolution done by
                    // sendRequest.Aircraft, so its key must match on every composition.
                    innerComposer.startReplaceGroup(439770924);
                    modifier = sendRequest.Aircraft(innerComposer, modifier);
                    innerComposer.endReplaceGroup();
                    ServiceType.Aircraftserializer serializer = ServiceType.Aircraftserializer_4;
                    Function0<ServiceType> factory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                    // The applier check must come before startReusableNode. A failing check throws
                    // IllegalStateException before any node is opened.
                    if (!(innerComposer.getApplier() instanceof Applier))
                        throw new IllegalStateException("Invalid applier".toString());
                    // This outer node stays open until the final endNode after the loop, so every
                    // item node is nested inside it.
                    innerComposer.startReusableNode();
                    // When getInserting is true the node is built from factory. Otherwise
                    // onVolumeChanged is called instead.
                    if (innerComposer.getInserting()) {
                        innerComposer.Attributesserializer(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    ServiceType.Aircraftserializer serializer1 = ServiceType.Aircraftserializer_4;
                    // Node properties are set in a fixed order: measure policy, composition
                    // locals, compound key hash, then modifier. The item loop repeats the same
                    // order.
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, deviceId, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer serializer2 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, queueTitle, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer serializer3 = ServiceType.Aircraftserializer_4;
                    Function2 setHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    // metadata is written only when getInserting is true or the stored
                    // state differs from it, so an unchanged value is not applied twice.
                    if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), metadata)) {
                        innerComposer.updateRememberedValue(metadata);
                        innerComposer.apply(Integer.valueOf(metadata), setHash);
                    }
                    ServiceType.Aircraftserializer serializer4 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, modifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    setGrdDestination destination = (setGrdDestination) setGenre.INSTANCE;
                    innerComposer.startReplaceGroup(-948606579);
                    // index counts items from zero; next is computed first so that the increment
                    // happens at the end of each pass.
                    int index = 0;
                    for (Object object : injector.executeOneOff.SortComponentModelserializer) {
                        int next = index + 1;
                        if (index < 0)
                            AuxillaryFeatureOptionalCoverage.IceNativeActivityspecialinlinedviewModelsdefault3();
                        onGoToPassengerInfoScreen listItem = (onGoToPassengerInfoScreen) object;
                        Modifier itemModifier = (Modifier) Modifier.Companion;
                        // Every item except the last gets bottom spacing
                        if (index < injector.executeOneOff.SortComponentModelserializer.size() - 1)
                            itemModifier = RoutesFilterParcelable.Aircraft(itemModifier, 0.0F, 0.0F, 0.0F, DpValues.of(16.0F), 7);
                        getParentMediaUriList itemUriList = getParentMediaUriList.INSTANCE;
                        getParentMediaUriList.Attributes itemAttributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
                        SeatPropertyTransferV1.getDescriptor itemDescriptor = SeatPropertyTransferV1.getDescriptor_3;
                        // Items use attributes from IFlightDataEventCallbackDefault with flags 0,
                        // unlike the outer node.
                        MeasurePolicy itemDeviceId = setFrequentFlierTier.Aircraftserializer(itemAttributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), innerComposer, 0);
                        int itemMetadata = innerComposer.getCompoundKeyHash();
                        CompositionLocalMap itemQueueTitle = innerComposer.getCurrentCompositionLocalMap();
                        innerComposer.startReplaceGroup(439770924);
                        itemModifier = sendRequest.Aircraft(innerComposer, itemModifier);
                        innerComposer.endReplaceGroup();
                        ServiceType.Aircraftserializer itemSerializer = ServiceType.Aircraftserializer_4;
                        Function0<ServiceType> itemFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                        if (!(innerComposer.getApplier() instanceof Applier))
                            throw new IllegalStateException("Invalid applier".toString());
                        // Each item opens its own node, which is closed by the endNode after its
                        // content is composed.
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.Attributesserializer(itemFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        ServiceType.Aircraftserializer itemSerializer1 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(innerComposer, itemDeviceId, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer itemSerializer2 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(innerComposer, itemQueueTitle, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer itemSerializer3 = ServiceType.Aircraftserializer_4;
                        Function2 itemSetHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                        if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), itemMetadata)) {
                            innerComposer.updateRememberedValue(itemMetadata);
                            innerComposer.apply(Integer.valueOf(itemMetadata), itemSetHash);
                        }
                        ServiceType.Aircraftserializer itemSerializer4 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer(innerComposer, itemModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                        setGrdDestination itemDestination = (setGrdDestination) setGenre.INSTANCE;
                        callCheckIn checkIn = callCheckIn.INSTANCE;
                        // callCheckIn.Aircraft builds the item's content from listItem and this
                        // handler. That content is then composed with flags 0.
                        callCheckIn.Aircraft(listItem, behaviour -> {
                            Intrinsics.checkNotNullParameter(injector, "");
                            Intrinsics.checkNotNullParameter(behaviour, "");
                            String action = behaviour.AttributesCompanion.action;
                            refreshPassengersInfoComplete.AircraftCompanion actionCompanion = refreshPassengersInfoComplete.AircraftCompanion.INSTANCE;
                            // Only a behaviour whose action equals the companion's value changes
                            // stored entries. All others go straight to the callback.
                            if (Intrinsics.areEqual(action, refreshPassengersInfoComplete.AircraftCompanion.getValue())) {
                                // Replace any stored entry for this item with the new value
                                onSeatPairingError<getBinding> bindings = Hilt_OlciCheckInFailureFragment.r8lambdan5lCBVa_rq1WkV4IU5iDmxF_h1k();
                                Iterable<getBinding> iterable = (Iterable) Hilt_OlciCheckInFailureFragment.r8lambdan5lCBVa_rq1WkV4IU5iDmxF_h1k();
                                // Matches are gathered into a separate list and removed
                                // afterwards, so the iterated list is never modified during
                                // iteration.
                                Collection<getBinding> collection = new ArrayList<>();
                                for (getBinding binding : iterable) {
                                    // An entry matches when its FirebaseSessionsData equals the
                                    // key of executeOneOff.startRestartGroup, the same
                                    // key the new entry is stored under.
                                    if (Intrinsics.areEqual(binding.FirebaseSessionsData, injector.executeOneOff.SortComponentModelCompanion.SortSelectorComponentContentCompanion))
                                        collection.add(binding);
                                }
                                // removeAll drops every collected match, including duplicates,
                                // before the new entry is added.
                                bindings.removeAll(collection);
                                onSeatPairingError<getBinding> updatedBindings = Hilt_OlciCheckInFailureFragment.r8lambdan5lCBVa_rq1WkV4IU5iDmxF_h1k();
                                String key = injector.executeOneOff.SortComponentModelCompanion.SortSelectorComponentContentCompanion;
                                String value = behaviour.AttributesCompanion.EmptyCartComponentModel;
                                // A matching behaviour must carry a non-null value; checkNotNull
                                // throws otherwise, and then nothing is added and the callback is
                                // not called.
                                Intrinsics.checkNotNull(value);
                                updatedBindings.add(new getBinding(key, value));
                            }
                            // Runs after any removal and add, so the callback sees the updated
                            // entries.
                            injector.MessagingClientEventExtensionBuilder.invoke(behaviour);
                            return Unit.INSTANCE;
                        }).BoldTextComponentContentCompanion(innerComposer, 0);
                        innerComposer.endNode();
                        index = next;
                    }
                    // The items' replace group is closed before the outer node, the reverse of the
                    // order they were opened in.
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                }
                return Unit.INSTANCE;
            }
        }, group), group, requestClearItemsFromSeat.CheckinFlightInfo | 0x30);
        // endRestartGroup returns null when no recomposition scope is needed; otherwise the scope
        // is given a function that reruns this method with the same changed value.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null)
            scope.updateScope(new OlciCheckinConfirmationFragment_MembersInjector(this, changed));
    }
}
