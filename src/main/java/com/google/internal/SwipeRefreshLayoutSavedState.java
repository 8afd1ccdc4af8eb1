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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.TestTagElement;
import androidx.compose.ui.unit.LayoutDirection;

import com.dalrobex.home.model.Footer;
import com.dalrobex.home.model.TripInfo;

/**
 * Holds only static methods and no fields, so nothing is shared between calls except the Composer
 * each caller passes in. The group keys, the node blocks and the order of start and end calls must
 * stay in step with the slot table written on earlier passes. Editing one method's emission order
 * therefore changes what every later pass of that method expects to find.
 */
public final class SwipeRefreshLayoutSavedState {
    /**
     * Renders one trip. The outer call receives three things: a modifier chain that carries a
     * setSlingshotDistance built from tripInfo and onButtonClick, DpValues.of(4.0F), and a content
     * lambda wrapped under key -272947352. That lambda lays out the header, divider, flight rows,
     * footer and itinerary button. The method body never tests $changed itself. The value is only
     * forwarded to the ArcMotion update object, so only the content lambda can skip work.
     */
    public static final void deserialize(TripInfo tripInfo,
            Function1<? super com.dalrobex.base.model.CallToAction, Unit> onButtonClick,
            Function1<? super com.dalrobex.base.model.CallToAction, Unit> onItineraryClick,
            Composer $composer, int $changed) {
        // All three parameters are checked before startRestartGroup. A null argument therefore
        // throws before the composer has been touched, and no group is left open.
        Intrinsics.checkNotNullParameter(tripInfo, "");
        Intrinsics.checkNotNullParameter(onButtonClick, "");
        Intrinsics.checkNotNullParameter(onItineraryClick, "");
        // The composer returned here is the one used for the rest of the method. Its group is
        // closed by endRestartGroup at the end, which also yields the
        // update scope. Every method in this class keeps that pairing, and an early return between
        // the two would leave the group open.
        Composer composer = $composer.startRestartGroup(145557829);
        // setRemoteControllerId.Aircraft pairs the anonymous Function2 with key -272947352 and the
        // current composer before it is passed on. The lambda reads tripInfo and both callbacks
        // through the capture rather than through parameters. The trailing 1769472 and 30 are
        // passed through as the callee's flag arguments.
        IOrderStatusChangedCallbackStubProxy.Aircraftserializer(sendDisableCatalogRequest.childSerializers(setSeatNumber.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                null, 3), false, null, new setSlingshotDistance(tripInfo, onButtonClick), 7), null,
                0L, 0L, null, DpValues.of(4.0F),
                (Function2) setRemoteControllerId.Aircraft(-272947352,
                new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                // innerComposer is the composer that the callee hands to this content. It may
                // differ from the outer composer, so every call inside the lambda must go through
                // it, or the nodes would land in the wrong group.
                Composer innerComposer = (Composer) composerObject;
                // Skip the content when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    // Reached when the masked flags come to 2. For example, changedObject 2 gives
                    // 2 & 0xb = 2, and 6 gives 0110 & 1011 = 0010, also 2. A value of 3 gives 3,
                    // so the body runs. skipToGroupEnd jumps past everything this lambda emitted
                    // last time and leaves those nodes in place.
                    innerComposer.skipToGroupEnd();
                } else {
                    // Column modifier made by chaining setSeatNumber.Aircraftserializer,
                    // setSeatNumber.deserialize with null and 3, and
                    // RoutesFilterParcelable.getDescriptor with 16. It is only built here. The
                    // node receives it later, after materialization inside replace group
                    // 439770924.
                    Modifier paddedModifier = RoutesFilterParcelable.getDescriptor(setSeatNumber.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                            null, 3), DpValues.of(16.0F));
                    // The captured parameters are copied into locals, and the rest of the lambda
                    // reads only these names. The footer and itinerary blocks therefore see
                    // exactly the values this lambda was created with.
                    TripInfo trip = tripInfo;
                    Function1 buttonClick = onButtonClick;
                    Function1 itineraryClick = onItineraryClick;
                    getParentMediaUriList arrangement = getParentMediaUriList.INSTANCE;
                    getParentMediaUriList.Attributes arrangementSpec = getParentMediaUriList.IFlightDataEventCallbackDefault();
                    SeatPropertyTransferV1.getDescriptor alignmentCompanion = SeatPropertyTransferV1.getDescriptor_3;
                    // Measure policy for the content column, built from the arrangement spec and
                    // the removeGroup() alignment with flags 0. It has to exist before
                    // startReusableNode, because it is the first property set on the node once the
                    // node is created or reused.
                    MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(arrangementSpec,
                            SeatPropertyTransferV1.getDescriptor.removeGroup(), innerComposer, 0);
                    // Both values are read before the node starts, at the position the node will
                    // occupy. The hash is later written to the node only when it differs, and the
                    // local map is set on the node so that children resolve composition locals
                    // from this point in the tree.
                    int compoundKeyHash = innerComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    // The same key 439770924 wraps the modifier materialization in every node
                    // block. It must be closed by endReplaceGroup right after the
                    // materialize call.
                    innerComposer.startReplaceGroup(439770924);
                    // sendRequest.Aircraft turns the modifier chain into the form that is set on
                    // the node. The node receives the result in the last onLoginEventFromSeat
                    // call, after the compound-key update.
                    Modifier materializedModifier = sendRequest.Aircraft(innerComposer, paddedModifier);
                    innerComposer.endReplaceGroup();
                    ServiceType.Aircraftserializer nodeCompanion = ServiceType.Aircraftserializer_4;
                    Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                    // getApplier() is typed as Applier, so this test fails only when it returns
                    // null. In that case IllegalStateException with the message Invalid applier
                    // aborts composition before any node is started.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    // After MediaSessionCompatMediaSessionImplBase1, exactly one of two paths
                    // runs. The node is built from nodeFactory only when getInserting() is
                    // true, and onVolumeChanged() runs in every other case.
                    innerComposer.startReusableNode();
                    // getInserting() is true while this node's slots do not exist yet, for example
                    // on the first pass or when a branch appears for the first time. The node made
                    // by composer.Attributesserializer(nodeFactory) is then reused on every later
                    // pass.
                    if (innerComposer.getInserting()) {
                        innerComposer.Attributesserializer(nodeFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    ServiceType.Aircraftserializer nodeCompanion1 = ServiceType.Aircraftserializer_4;
                    // The properties are applied in a fixed order: measure policy, composition
                    // local map, compound key hash, then the materialized modifier. Each
                    // onLoginEventFromSeat.Aircraftserializer call pairs one value with a setter
                    // taken from ServiceType.Aircraftserializer. Every node block in this class
                    // repeats the same order.
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, measurePolicy,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, localMap,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
                    Function2 setCompoundKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    // The hash is written only when getInserting() is true or the value
                    // stored in the slot differs from compoundKeyHash. An unchanged hash skips
                    // both the store and the setter call.
                    if (innerComposer.getInserting()
                            || !Intrinsics.areEqual(innerComposer.rememberedValue(), compoundKeyHash)) {
                        // The slot is written before apply runs. The next pass's comparison then
                        // sees the new hash, even if the setter itself reads nothing back. With
                        // hash 12345, the first pass stores 12345 and calls the setter once.
                        innerComposer.updateRememberedValue(compoundKeyHash);
                        innerComposer.apply(Integer.valueOf(compoundKeyHash), setCompoundKeyHash);
                    }
                    ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, materializedModifier,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    setGrdDestination columnScope = (setGrdDestination) setGenre.INSTANCE;
                    // A 4-unit spacer from setSeatNumber.Aircraftserializer sits above the header.
                    // The same spacer helper separates every block in the column.
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(4.0F)), innerComposer);
                    // The whole trip header comes from Aircraftserializer with the captured trip.
                    // The 8 it receives is never tested there, so the header body reruns on each
                    // pass of this lambda.
                    SwipeRefreshLayoutSavedState.Aircraftserializer(trip, innerComposer, 8);
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(17.0F)), innerComposer);
                    float dividerThickness = DpValues.of(1.0F);
                    ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                    int themeFlags = ISurveyEventCallbackDefault.DetailCreator;
                    // Horizontal divider. It gets a null modifier, a color from
                    // OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelserializer
                    // applied to the theme, a thickness of DpValues.of(1.0F), and 0 as the next
                    // float. Flags 384 and 9 are forwarded unchanged. The footer block repeats
                    // this exact call.
                    onSubscribeDone.childSerializers(null,
                            OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelserializer(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer),
                            innerComposer), dividerThickness, 0.0F, innerComposer, 384, 9);
                    // A 16-unit gap separates the divider from the first flight row.
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                            DpValues.of(16.0F)), innerComposer);
                    // The flight list has its own replace group. When the number of flights
                    // changes, only the contents of this group are replaced, and the footer and
                    // button groups after it keep their slot positions.
                    innerComposer.startReplaceGroup(-287857857);
                    // Flights are drawn in list order, one getDescriptor call each, always with
                    // changed flags 0. Because of the 0, getDescriptor itself asks
                    // composer.changed(flightInfo) whether the flight is new. An empty list leaves
                    // the group empty.
                    for (com.dalrobex.home.model.FlightInfo flightInfo : trip.getFlightInfo()) {
                        SwipeRefreshLayoutSavedState.getDescriptor(flightInfo, innerComposer, 0);
                    }
                    innerComposer.endReplaceGroup();
                    // The footer is optional. Wrapping the null test in group -287853471 means
                    // that adding or removing a footer swaps this group's contents instead of
                    // shifting the slots of the itinerary group that follows.
                    Footer footer = trip.getFooter();
                    innerComposer.startReplaceGroup(-287853471);
                    if (footer != null) {
                        Modifier spacerModifier = (Modifier) Modifier.Companion;
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimens = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                        // Before the footer comes a spacer sized by RegionalSettingsViewModel()
                        // from the dimens holder, then a divider identical to the one above, then
                        // a spacer sized by accessgetCountryPrefp().
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(spacerModifier,
                                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel()),
                                innerComposer);
                        float footerDividerThickness = DpValues.of(1.0F);
                        ISurveyEventCallbackDefault theme1 = ISurveyEventCallbackDefault.INSTANCE;
                        int themeFlags1 = ISurveyEventCallbackDefault.DetailCreator;
                        onSubscribeDone.childSerializers(null,
                                OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelserializer(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer),
                                innerComposer), footerDividerThickness, 0.0F, innerComposer, 384, 9);
                        Modifier footerSpacerModifier = (Modifier) Modifier.Companion;
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimens1 = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(footerSpacerModifier,
                                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()),
                                innerComposer);
                        // Group -1960540748 holds only the remembered click wrapper. The single
                        // slot it uses is therefore read and written at the same position on every
                        // pass, whether or not the footer content around it changes.
                        innerComposer.startReplaceGroup(-1960540748);
                        // Remembered click handler, recreated only when the callback changes.
                        boolean clickChanged = innerComposer.changed(buttonClick);
                        // rememberedValue() has to be read right after DateComponentModel(buttonClick).
                        // Both work on the same slot, and reordering them would compare against a
                        // different value.
                        Object cachedClick = innerComposer.rememberedValue();
                        // Composer.Companion.getEmpty() is what an unwritten slot returns. A new
                        // wrapper is built either when buttonClick differs from the last pass or
                        // when nothing has been stored yet. Otherwise the cached wrapper is reused
                        // as is.
                        if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                            // The wrapper forwards each CallToAction to buttonClick and returns
                            // Unit. It reaches buttonClick only through its capture, which is why
                            // it must be rebuilt whenever the callback instance changes.
                            cachedClick = (Function1<com.dalrobex.base.model.CallToAction, Unit>) action -> {
                                Intrinsics.checkNotNullParameter(buttonClick, "");
                                Intrinsics.checkNotNullParameter(action, "");
                                buttonClick.invoke(action);
                                return Unit.INSTANCE;
                            };
                            // The new handler is stored in the same slot that rememberedValue() read.
                            // The next pass then finds it there and reuses it.
                            innerComposer.updateRememberedValue(cachedClick);
                        }
                        // footerClick is whichever wrapper now sits in the slot, whether fresh or
                        // reused, and it is the handler the footer button receives.
                        Function1 footerClick = (Function1) cachedClick;
                        innerComposer.endReplaceGroup();
                        // Draws the footer with the remembered wrapper. The changed value 8 is not
                        // tested by childSerializers and only reaches its update object.
                        SwipeRefreshLayoutSavedState.childSerializers(footer, footerClick, innerComposer, 8);
                    }
                    innerComposer.endReplaceGroup();
                    // The itinerary button is optional and sits in replace group -287839633. When
                    // getItineraryCTA() becomes null, the group empties and nothing follows it, so
                    // no later slot moves.
                    com.dalrobex.home.model.Button itineraryCTA = trip.getItineraryCTA();
                    innerComposer.startReplaceGroup(-287839633);
                    if (itineraryCTA != null) {
                        Modifier spacerModifier = (Modifier) Modifier.Companion;
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimens = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(spacerModifier,
                                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel()),
                                innerComposer);
                        // The button uses only the base modifier from
                        // setSeatNumber.Aircraftserializer. The spacer above it reuses the
                        // RegionalSettingsViewModel() size from the footer block.
                        Modifier buttonModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
                        // The click lambda calls itineraryCTA.getCta() each time it runs, passing
                        // the CTA captured on this pass to onItineraryClick. The label content is
                        // SwipeRefreshLayoutSavedState$childSerializers$Aircraft built with the
                        // same CTA under key -221365093. The flags 805306416 and 508 are
                        // forwarded.
                        IPacInternalEventCallback.childSerializers(() -> {
                            Intrinsics.checkNotNullParameter(itineraryClick, "");
                            Intrinsics.checkNotNullParameter(itineraryCTA, "");
                            itineraryClick.invoke(itineraryCTA.getCta());
                            return Unit.INSTANCE;
                        }, buttonModifier, false, null, null, null,
                                (Function3) setRemoteControllerId.Aircraft(-221365093,
                                new SwipeRefreshLayoutSavedState$childSerializers$Aircraft(itineraryCTA), innerComposer),
                                innerComposer, 805306416, 508);
                    }
                    innerComposer.endReplaceGroup();
                    // Closes the column node started above. The flight, footer and itinerary
                    // replace groups are all closed by this point, so this endNode matches the
                    // column rather than one of its children.
                    innerComposer.endNode();
                }
                // The lambda always returns Unit, whether it skipped or emitted. Its only effect
                // is on innerComposer.
                return Unit.INSTANCE;
            }
        }, composer), composer, 1769472, 30);
        // Closes restart group 145557829. endRestartGroup returns null when the runtime needs no
        // way to restart this group, which is why the result is tested before use.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // ArcMotion is built from the original tripInfo, both callbacks and the raw $changed.
            // It is the object the runtime invokes when this scope is invalidated, so it must
            // carry every input this method reads.
            updateScope.updateScope(new ArcMotion(tripInfo, onButtonClick, onItineraryClick, $changed));
        }
    }

    /**
     * Draws the trip header into the caller's column. In order it emits a cities row with a type
     * icon, the booking reference line, a dates row, a times row with departure and arrival
     * columns around a plane icon, and a codes row with terminals. Delay state is computed once at
     * the top and drives both the main time colors and the struck-through scheduled times.
     * $changed is never tested, so the whole body runs on each call.
     */
    public static final void Aircraftserializer(TripInfo tripInfo, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(tripInfo, "");
        // Opens this method's group. It pairs with endRestartGroup at the
        // end.
        Composer composer = $composer.startRestartGroup(1910777625);
        // Delay means any difference between the scheduled and actual text, tested with
        // Intrinsics.areEqual, which accepts nulls. Scheduled 10:00 with actual 10:25 gives true,
        // and both null gives false. Scheduled 10:00 with a null actual also gives true, so each
        // later use also checks that an actual time exists.
        boolean isDepartureDelayed = !Intrinsics.areEqual(tripInfo.getDeparture()
                .getTime().getScheduled(),
                tripInfo.getDeparture().getTime().getActual());
        boolean isArrivalDelayed = !Intrinsics.areEqual(tripInfo.getArrival()
                .getTime().getScheduled(),
                tripInfo.getArrival().getTime().getActual());
        // The actual time is shown when present and not blank, otherwise the scheduled one.
        CharSequence departureActual = (CharSequence) tripInfo.getDeparture().getTime().getActual();
        // departureTime can still be null when no usable actual exists and getScheduled() is null
        // too. The departure time group below tests for that and then draws nothing.
        String departureTime = departureActual != null && !setChaufferEligibility.CaptionComponentContentserializer(departureActual)
                ? tripInfo.getDeparture().getTime().getActual()
                : tripInfo.getDeparture().getTime().getScheduled();
        CharSequence arrivalActual = (CharSequence) tripInfo.getArrival().getTime().getActual();
        // Same rule for the arrival. arrivalTime is read inside the left-to-right block, where a
        // null value leaves the time text out and keeps the day difference.
        String arrivalTime = arrivalActual != null && !setChaufferEligibility.CaptionComponentContentserializer(arrivalActual)
                ? tripInfo.getArrival().getTime().getActual()
                : tripInfo.getArrival().getTime().getScheduled();
        // Cities row. Its measure policy uses the IFlightDataEventCallbackStub() arrangement and
        // the findItemWithShortcutForKey() vertical alignment, with flags 48.
        Modifier citiesRowModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
        SeatPropertyTransferV1.getDescriptor alignmentCompanion1 = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.deserialize verticalAlignment = SeatPropertyTransferV1.getDescriptor.findItemWithShortcutForKey();
        getParentMediaUriList arrangement1 = getParentMediaUriList.INSTANCE;
        MeasurePolicy measurePolicy1 = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(),
                verticalAlignment, composer, 48);
        // The same node sequence as in deserialize follows: hash and locals, materialize in group
        // 439770924, create or reuse, set properties. Every row and column in this method repeats
        // it in full.
        int compoundKeyHash1 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier1 = sendRequest.Aircraft(composer, citiesRowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion1 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory1 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory1);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy1,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap1,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash1 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
            composer.updateRememberedValue(compoundKeyHash1);
            composer.apply(Integer.valueOf(compoundKeyHash1), setCompoundKeyHash1);
        }
        ServiceType.Aircraftserializer nodeCompanion5 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier1,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode rowScope1 = (getPairMode) setAuthToken.INSTANCE;
        String departureCity = tripInfo.getDeparture().getCity();
        ISurveyEventCallbackDefault theme1 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags1 = ISurveyEventCallbackDefault.DetailCreator;
        // The city names use the setMetaDataSubtitle() style and the ButtonComponentModelCompanion
        // color. The booking, date, code and terminal texts further down use
        // setMetaDataSoundTrack() instead.
        ImageRequest departureCityStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSubtitle();
        ISurveyEventCallbackDefault theme2 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags2 = ISurveyEventCallbackDefault.DetailCreator;
        long departureCityColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion1 = MediaMetadataCompat.getDescriptor;
        int departureCityAlign = textAlignCompanion1.clamp();
        // TestTagElement attaches the test tag trip_departure_city so that UI tests can locate
        // this text. Every text in this header carries a tag starting with trip_.
        Modifier departureCityModifier = ((Modifier) Modifier.Companion)
                .then((Modifier) new TestTagElement("trip_departure_city"));
        MediaMetadataCompat departureCityTextAlign = MediaMetadataCompat.getBody(departureCityAlign);
        // Copies captured by the arrival time content below.
        String arrivalTimeText = arrivalTime;
        boolean arrivalDelayed = isArrivalDelayed;
        // Text emitter call. Most arguments are left at their defaults and flags 48, 0 and 65016
        // are forwarded. The same argument shape repeats for each plain tagged text in this class,
        // with only the text, tag, color, alignment and style changing.
        getCurrentLogLevel.deserialize(departureCity, departureCityModifier, departureCityColor, 0L, null, null, null, 0L, null,
                departureCityTextAlign, 0L, 0, false, 0, 0, null, departureCityStyle, composer, 48, 0, 65016);
        // setSeatNumber.serializer with 9 sets a fixed 9-unit gap between the city and the icon.
        // The icon has the same gap on its other side.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(9.0F)), composer);
        // Draws resource icn_return_journey through addRequestFinishedListener.childSerializers,
        // with getTypeIcon() as the second argument. The plane icon in the times row passes empty
        // text in that position instead.
        unregisterConnectingGate.Aircraft(addRequestFinishedListener.childSerializers(r8lambdaYbA_oLvwgwIT6Ag3393Mj03vfc.childSerializers.icn_return_journey,
                composer, 0), tripInfo.getTypeIcon(), null, null, null, 0.0F, null,
                composer, 8, 124);
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(9.0F)), composer);
        String arrivalCity = tripInfo.getArrival().getCity();
        ISurveyEventCallbackDefault theme3 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags3 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest arrivalCityStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSubtitle();
        ISurveyEventCallbackDefault theme4 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags4 = ISurveyEventCallbackDefault.DetailCreator;
        long arrivalCityColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion2 = MediaMetadataCompat.getDescriptor;
        int arrivalCityAlign = textAlignCompanion2.clamp();
        getCurrentLogLevel.deserialize(arrivalCity,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_arrival_city")), arrivalCityColor, 0L,
                null, null, null, 0L, null, MediaMetadataCompat.getBody(arrivalCityAlign), 0L, 0, false, 0, 0, null, arrivalCityStyle,
                composer, 48, 0, 65016);
        // Closes the cities row, so the booking reference and its spacers fall back into the
        // caller's column.
        composer.endNode();
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                DpValues.of(4.0F)), composer);
        String label = tripInfo.getBookingReference().getLabel();
        String pnr = tripInfo.getBookingReference().getPnr();
        // The line is label, one space, then pnr. Label "Booking ref" with pnr "ABC123" gives
        // "Booking ref ABC123". StringBuilder.append turns a null String into the four letters
        // null, so a missing pnr shows as "Booking ref null".
        String bookingReference = new StringBuilder().append(label).append(" ").append(pnr).toString();
        ISurveyEventCallbackDefault theme5 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags5 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest bookingReferenceStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme6 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags6 = ISurveyEventCallbackDefault.DetailCreator;
        long bookingReferenceColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion3 = MediaMetadataCompat.getDescriptor;
        int bookingReferenceAlign = textAlignCompanion3.clamp();
        getCurrentLogLevel.deserialize(bookingReference,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_booking_reference_pnr")), bookingReferenceColor,
                0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(bookingReferenceAlign), 0L, 0, false, 0, 0, null, bookingReferenceStyle,
                composer, 48, 0, 65016);
        // A 22-unit gap separates the booking reference from the dates row, the largest gap in the
        // header.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                DpValues.of(22.0F)), composer);
        // Dates row. It uses the arrangement from IEPGEventCallbackStubProxy(), cast to the
        // Aircraftserializer type, the restorePresenterStates() alignment, and flags 6.
        Modifier datesRowModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
        getParentMediaUriList arrangement2 = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Aircraftserializer datesArrangement = (getParentMediaUriList.Aircraftserializer) getParentMediaUriList.IEPGEventCallbackStubProxy();
        SeatPropertyTransferV1.getDescriptor alignmentCompanion2 = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy2 = getDeviceName.Aircraftserializer(datesArrangement,
                SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), composer, 6);
        int compoundKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier2 = sendRequest.Aircraft(composer, datesRowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion6 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory2);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion7 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy2,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion8 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap2,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion9 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
            composer.updateRememberedValue(compoundKeyHash2);
            composer.apply(Integer.valueOf(compoundKeyHash2), setCompoundKeyHash2);
        }
        ServiceType.Aircraftserializer nodeCompanion10 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier2,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode rowScope2 = (getPairMode) setAuthToken.INSTANCE;
        // The dates take their color from
        // OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes rather than
        // ButtonComponentModelCompanion. The terminals use the same color.
        String departureDate = tripInfo.getDeparture().getDate();
        ISurveyEventCallbackDefault theme7 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags7 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest departureDateStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme8 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags8 = ISurveyEventCallbackDefault.DetailCreator;
        long departureDateColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion4 = MediaMetadataCompat.getDescriptor;
        int departureDateAlign = textAlignCompanion4.clamp();
        getCurrentLogLevel.deserialize(departureDate,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_departure_date")), departureDateColor, 0L,
                null, null, null, 0L, null, MediaMetadataCompat.getBody(departureDateAlign), 0L, 0, false, 0, 0, null, departureDateStyle,
                composer, 48, 0, 65016);
        // A 9-unit gap separates the two dates inside the row.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(9.0F)), composer);
        String arrivalDate = tripInfo.getArrival().getDate();
        ISurveyEventCallbackDefault theme9 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags9 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest arrivalDateStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme10 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags10 = ISurveyEventCallbackDefault.DetailCreator;
        long arrivalDateColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion5 = MediaMetadataCompat.getDescriptor;
        // The arrival date uses the setEmptyVisibility() alignment while the departure date uses
        // clamp(). The two ends of the row are aligned differently.
        int arrivalDateAlign = textAlignCompanion5.setEmptyVisibility();
        getCurrentLogLevel.deserialize(arrivalDate,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_arrival_date")), arrivalDateColor, 0L,
                null, null, null, 0L, null, MediaMetadataCompat.getBody(arrivalDateAlign), 0L, 0, false, 0, 0, null,
                arrivalDateStyle, composer, 48, 0, 65016);
        // Closes the dates row before the 8-unit spacer and the times row.
        composer.endNode();
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                DpValues.of(8.0F)), composer);
        // Times row. It uses the IEPGEventCallbackStubProxy() arrangement, the removeItemAt()
        // alignment, and flags 54. It holds the departure column, the plane icon and the arrival
        // column, each a separate child node.
        Modifier timesRowModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
        getParentMediaUriList arrangement3 = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Aircraftserializer timesArrangement = (getParentMediaUriList.Aircraftserializer) getParentMediaUriList.IEPGEventCallbackStubProxy();
        SeatPropertyTransferV1.getDescriptor alignmentCompanion3 = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy3 = getDeviceName.Aircraftserializer(timesArrangement,
                SeatPropertyTransferV1.getDescriptor.removeItemAt(), composer, 54);
        int compoundKeyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier3 = sendRequest.Aircraft(composer, timesRowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion11 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory3 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory3);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion12 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy3,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion13 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap3,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion14 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash3 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
            composer.updateRememberedValue(compoundKeyHash3);
            composer.apply(Integer.valueOf(compoundKeyHash3), setCompoundKeyHash3);
        }
        ServiceType.Aircraftserializer nodeCompanion15 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier3,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode rowScope3 = (getPairMode) setAuthToken.INSTANCE;
        // The departure time column has no modifier of its own. Its measure policy uses the
        // IFlightDataEventCallbackDefault() arrangement and the removeGroup() alignment, the same
        // pair as the content column in deserialize.
        Modifier departureTimeColumnModifier = (Modifier) Modifier.Companion;
        getParentMediaUriList arrangement4 = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Attributes departureTimeArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault();
        SeatPropertyTransferV1.getDescriptor alignmentCompanion4 = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy4 = setFrequentFlierTier.Aircraftserializer(departureTimeArrangement,
                SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
        int compoundKeyHash4 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier4 = sendRequest.Aircraft(composer, departureTimeColumnModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion16 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory4 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory4);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion17 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy4,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion18 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap4,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion19 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash4 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
            composer.updateRememberedValue(compoundKeyHash4);
            composer.apply(Integer.valueOf(compoundKeyHash4), setCompoundKeyHash4);
        }
        ServiceType.Aircraftserializer nodeCompanion20 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier4,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination columnScope1 = (setGrdDestination) setGenre.INSTANCE;
        // Group 1437621615 wraps the main departure time. When departureTime switches between null
        // and text, only this group's contents change, and the struck-through group after it keeps
        // its place.
        composer.startReplaceGroup(1437621615);
        if (departureTime != null) {
            ISurveyEventCallbackDefault theme11 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags11 = ISurveyEventCallbackDefault.DetailCreator;
            // The style copies setMetaDataSubtitle() with one override: the raw bits of 20.0F are
            // packed into the low 32 bits of a long with bit 32 set, then passed through
            // isThumbUp.FareOptionsPageTitle. 16777213 is the last argument of this copy call.
            ImageRequest departureTimeStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                    .setMetaDataSubtitle(), 0L,
                    isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(20.0F) & 0xffffffffL | 0x100000000L), null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777213);
            // Group 1437627063 keeps the two color branches apart. Only the else branch reads the
            // theme through the composer, so the slot use differs between them.
            composer.startReplaceGroup(1437627063);
            CharSequence departureActualText;
            long departureTimeColor;
            // A delayed departure is highlighted in red.
            if (isDepartureDelayed && (departureActualText = (CharSequence) tripInfo.getDeparture().getTime()
                    .getActual()) != null && departureActualText.length() != 0) {
                // The fixed delay color is chosen only when the departure is delayed and the
                // actual text has at least one character. A delay flagged only because the actual
                // is null falls through to the theme color.
                departureTimeColor = ColorKt.Color(4293760768L);
            } else {
                ISurveyEventCallbackDefault theme12 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags12 = ISurveyEventCallbackDefault.DetailCreator;
                departureTimeColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                        composer);
            }
            composer.endReplaceGroup();
            MediaMetadataCompat.getDescriptor textAlignCompanion6 = MediaMetadataCompat.getDescriptor;
            int departureTimeAlign = textAlignCompanion6.clamp();
            // Shows departureTime, which holds the actual time whenever one is usable and the
            // scheduled time otherwise. The tag trip_departure_time_scheduled stays the same in
            // both cases.
            getCurrentLogLevel.deserialize(departureTime,
                    ((Modifier) Modifier.Companion)
                    .then((Modifier) new TestTagElement("trip_departure_time_scheduled")), departureTimeColor, 0L, null, null, null, 0L,
                    null, MediaMetadataCompat.getBody(departureTimeAlign), 0L, 0, false, 0, 0, null, departureTimeStyle, composer, 48, 0,
                    65016);
            Unit unit1 = Unit.INSTANCE;
            Unit unit2 = Unit.INSTANCE;
        }
        composer.endReplaceGroup();
        // The actual time is read again here rather than reusing departureActual. It tests only
        // non-null and non-zero length, so, unlike the choice of departureTime, it does not apply
        // the blank check.
        String departureActualTime = tripInfo.getDeparture().getTime().getActual();
        composer.startReplaceGroup(1437639198);
        if (departureActualTime != null) {
            // The outer group 1437639198 covers the null case and the inner group 1437639866
            // covers the delayed case. Each condition therefore has its own group and slot
            // positions.
            composer.startReplaceGroup(1437639866);
            // When delayed, the scheduled time is shown struck through below the actual one.
            if (isDepartureDelayed && ((CharSequence) departureActualTime).length() > 0) {
                String scheduledDeparture = tripInfo.getDeparture().getTime().getScheduled();
                ISurveyEventCallbackDefault theme13 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags13 = ISurveyEventCallbackDefault.DetailCreator;
                // The smaller secondary style packs 13.0F into the long the same way as the 20.0F
                // main time.
                ImageRequest scheduledDepartureStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                        .setMetaDataSubtitle(), 0L,
                        isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L), null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                        0, 0, null, 16777213);
                ISurveyEventCallbackDefault theme14 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags14 = ISurveyEventCallbackDefault.DetailCreator;
                long scheduledDepartureColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                        composer);
                MediaMetadataCompat.getDescriptor textAlignCompanion7 = MediaMetadataCompat.getDescriptor;
                int scheduledDepartureAlign = textAlignCompanion7.clamp();
                fromMediaMetadata.deserialize textDecorationCompanion1 = fromMediaMetadata.deserialize;
                fromMediaMetadata strikeThrough = textDecorationCompanion1.layoutChild();
                // The text here is the scheduled time, drawn with the layoutChild() decoration,
                // under tag trip_departure_time_actual. The flags are 100663344, 0 and 64760,
                // unlike the plain text calls, because the decoration argument is filled.
                getCurrentLogLevel.deserialize(scheduledDeparture,
                        ((Modifier) Modifier.Companion)
                        .then((Modifier) new TestTagElement("trip_departure_time_actual")), scheduledDepartureColor, 0L, null, null, null,
                        0L, strikeThrough, MediaMetadataCompat.getBody(scheduledDepartureAlign), 0L, 0, false, 0, 0, null, scheduledDepartureStyle, composer,
                        100663344, 0, 64760);
            }
            composer.endReplaceGroup();
            Unit unit3 = Unit.INSTANCE;
            Unit unit4 = Unit.INSTANCE;
        }
        composer.endReplaceGroup();
        // Closes the departure time column. Both of its replace groups have ended, so the plane
        // icon becomes the next child of the times row.
        composer.endNode();
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(9.0F)), composer);
        // Plane icon icn_plane, drawn with empty text as the second argument and flags 56, between
        // two 9-unit gaps.
        unregisterConnectingGate.Aircraft(addRequestFinishedListener.childSerializers(r8lambdaYbA_oLvwgwIT6Ag3393Mj03vfc.childSerializers.icn_plane,
                composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(9.0F)), composer);
        SeatPropertyTransferV1.getDescriptor alignmentCompanion5 = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.Aircraft horizontalAlignment = SeatPropertyTransferV1.getDescriptor.removeItem();
        Modifier arrivalTimeColumnModifier = (Modifier) Modifier.Companion;
        getParentMediaUriList arrangement5 = getParentMediaUriList.INSTANCE;
        // The arrival time column's measure policy pairs the IFlightDataEventCallbackDefault()
        // arrangement with the removeItem() horizontal alignment and flags 48, unlike the
        // departure column's removeGroup().
        MeasurePolicy measurePolicy5 = setFrequentFlierTier.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackDefault(),
                horizontalAlignment, composer, 48);
        int compoundKeyHash5 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier5 = sendRequest.Aircraft(composer, arrivalTimeColumnModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion21 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory5 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory5);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion22 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy5,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion23 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap5,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion24 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash5 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash5)) {
            composer.updateRememberedValue(compoundKeyHash5);
            composer.apply(Integer.valueOf(compoundKeyHash5), setCompoundKeyHash5);
        }
        ServiceType.Aircraftserializer nodeCompanion25 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier5,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination columnScope2 = (setGrdDestination) setGenre.INSTANCE;
        // The arrival time row is laid out left to right regardless of the locale.
        isEmpty.deserialize(setNonBlockingExecutor.TextFieldSelectionState_androidKtcontextMenuBuilder1invokeinlinedTextItem2()
                .DateNavigatorComponentModelCompanion(LayoutDirection.Ltr),
                (Function2) setRemoteControllerId.Aircraft(614422498,
                new Function2() {
            // This content builds one row node and closes it before returning, so the arrival
            // column sees a single child from the direction-fixed block. The lambda is wrapped
            // under key 614422498.
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                // Skips on the same test as the deserialize content: masked flags of 2 while
                // skipping is allowed, for example 2 or 6.
                Composer innerComposer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // Copies of arrivalTimeText, tripInfo and arrivalDelayed. These are the only
                    // outside values the block reads, so a change to any of them only reaches it
                    // through a new lambda instance.
                    String arrivalTimeValue = arrivalTimeText;
                    TripInfo trip = tripInfo;
                    boolean delayed = arrivalDelayed;
                    Modifier arrivalRowModifier = (Modifier) Modifier.Companion;
                    getParentMediaUriList arrangement6 = getParentMediaUriList.INSTANCE;
                    getParentMediaUriList.Aircraftserializer arrivalRowArrangement = getParentMediaUriList.IFlightDataEventCallbackStub();
                    SeatPropertyTransferV1.getDescriptor alignmentCompanion6 = SeatPropertyTransferV1.getDescriptor_3;
                    // The arrival row uses the IFlightDataEventCallbackStub() arrangement with the
                    // restorePresenterStates() alignment and flags 0. The time and the day
                    // difference sit side by side.
                    MeasurePolicy measurePolicy6 = getDeviceName.Aircraftserializer(arrivalRowArrangement,
                            SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), innerComposer, 0);
                    int compoundKeyHash6 = innerComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap6 = innerComposer.getCurrentCompositionLocalMap();
                    innerComposer.startReplaceGroup(439770924);
                    Modifier materializedModifier6 = sendRequest.Aircraft(innerComposer, arrivalRowModifier);
                    innerComposer.endReplaceGroup();
                    ServiceType.Aircraftserializer nodeCompanion26 = ServiceType.Aircraftserializer_4;
                    Function0<ServiceType> nodeFactory6 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.Attributesserializer(nodeFactory6);
                    } else {
                        innerComposer.useNode();
                    }
                    ServiceType.Aircraftserializer nodeCompanion27 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, measurePolicy6,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer nodeCompanion28 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, localMap6,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    ServiceType.Aircraftserializer nodeCompanion29 = ServiceType.Aircraftserializer_4;
                    Function2 setCompoundKeyHash6 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    if (innerComposer.getInserting()
                            || !Intrinsics.areEqual(innerComposer.rememberedValue(), compoundKeyHash6)) {
                        innerComposer.updateRememberedValue(compoundKeyHash6);
                        innerComposer.apply(Integer.valueOf(compoundKeyHash6), setCompoundKeyHash6);
                    }
                    ServiceType.Aircraftserializer nodeCompanion30 = ServiceType.Aircraftserializer_4;
                    onLoginEventFromSeat.Aircraftserializer(innerComposer, materializedModifier6,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    getPairMode rowScope4 = (getPairMode) setAuthToken.INSTANCE;
                    innerComposer.startReplaceGroup(-2133696619);
                    // Group -2133696619 covers a null arrival time. In that case the row holds
                    // only the day difference, if there is one.
                    if (arrivalTimeValue != null) {
                        ISurveyEventCallbackDefault theme15 = ISurveyEventCallbackDefault.INSTANCE;
                        int themeFlags15 = ISurveyEventCallbackDefault.DetailCreator;
                        ImageRequest arrivalTimeStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer)
                                .setMetaDataSubtitle(), 0L,
                                isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(20.0F) & 0xffffffffL | 0x100000000L),
                                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                                null, null, null, 0, 0, null, 16777213);
                        innerComposer.startReplaceGroup(-2133690271);
                        CharSequence arrivalActualText;
                        long arrivalTimeColor;
                        // A delayed arrival is highlighted in red.
                        if (delayed && (arrivalActualText = (CharSequence) trip.getArrival().getTime().getActual()) != null
                                && arrivalActualText.length() != 0) {
                            // Same rule as the departure. With delayed true and actual "23:10",
                            // the fixed color is used. With delayed true but a null or empty
                            // actual, the theme color is used.
                            arrivalTimeColor = ColorKt.Color(4293760768L);
                        } else {
                            ISurveyEventCallbackDefault theme16 = ISurveyEventCallbackDefault.INSTANCE;
                            int themeFlags16 = ISurveyEventCallbackDefault.DetailCreator;
                            arrivalTimeColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer),
                                    innerComposer);
                        }
                        innerComposer.endReplaceGroup();
                        MediaMetadataCompat.getDescriptor textAlignCompanion8 = MediaMetadataCompat.getDescriptor;
                        int arrivalTimeAlign = textAlignCompanion8.clamp();
                        // arrivalTimeValue holds the actual time when usable, although the tag is
                        // trip_arrival_time_scheduled, the same pattern as the departure.
                        getCurrentLogLevel.deserialize(arrivalTimeValue,
                                ((Modifier) Modifier.Companion)
                                .then((Modifier) new TestTagElement("trip_arrival_time_scheduled")), arrivalTimeColor, 0L, null, null,
                                null, 0L, null, MediaMetadataCompat.getBody(arrivalTimeAlign), 0L, 0, false, 0, 0, null, arrivalTimeStyle,
                                innerComposer, 48, 0, 65016);
                    }
                    innerComposer.endReplaceGroup();
                    String dayDifference = trip.getDayDifference();
                    innerComposer.startReplaceGroup(-2133676642);
                    // Day difference is optional and has two groups. The outer one covers null and
                    // the inner one covers empty, so both cases emit no text and leave the
                    // surrounding slots in place.
                    if (dayDifference != null) {
                        innerComposer.startReplaceGroup(-2133675734);
                        if (((CharSequence) dayDifference).length() > 0) {
                            ISurveyEventCallbackDefault theme17 = ISurveyEventCallbackDefault.INSTANCE;
                            int themeFlags17 = ISurveyEventCallbackDefault.DetailCreator;
                            // The day difference style packs 10.0F, the smallest size in the
                            // header. The weight from
                            // getShouldCreateCompositionOnAttachedToWindowannotations() is added
                            // as its own argument.
                            ImageRequest dayDifferenceStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer)
                                    .setMetaDataSubtitle(), 0L,
                                    isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(10.0F) & 0xffffffffL
                                    | 0x100000000L), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213);
                            INotificationSideChannelStub.childSerializers fontWeightCompanion1 = INotificationSideChannelStub.childSerializers;
                            INotificationSideChannelStub dayDifferenceWeight = fontWeightCompanion1
                                    .getShouldCreateCompositionOnAttachedToWindowannotations();
                            ISurveyEventCallbackDefault theme18 = ISurveyEventCallbackDefault.INSTANCE;
                            int themeFlags18 = ISurveyEventCallbackDefault.DetailCreator;
                            // The color comes straight from the theme's setServiceState() rather
                            // than from the OlciMultiPassengerListFragmentExternalSyntheticLambda0
                            // helpers used for the other texts.
                            long dayDifferenceColor = ISurveyEventCallbackDefault.AttributesCompanion(innerComposer)
                                    .setServiceState();
                            MediaMetadataCompat.getDescriptor textAlignCompanion9 = MediaMetadataCompat.getDescriptor;
                            int dayDifferenceAlign = textAlignCompanion9.setEmptyVisibility();
                            // The modifier adds tag trip_arrival_time_dayDifference, then
                            // RoutesFilterParcelable.Aircraft with 4 as the first of four values
                            // and 14 as the last argument. Flags 196656 and 64984 are forwarded
                            // because the weight argument is set.
                            getCurrentLogLevel.deserialize(dayDifference,
                                    RoutesFilterParcelable.Aircraft(((Modifier) Modifier.Companion)
                                    .then((Modifier) new TestTagElement("trip_arrival_time_dayDifference")),
                                    DpValues.of(4.0F), 0.0F, 0.0F, 0.0F, 14),
                                    dayDifferenceColor, 0L, null, dayDifferenceWeight,
                                    null, 0L, null, MediaMetadataCompat.getBody(dayDifferenceAlign), 0L, 0, false, 0,
                                    0, null, dayDifferenceStyle, innerComposer, 196656, 0, 64984);
                        }
                        innerComposer.endReplaceGroup();
                    }
                    innerComposer.endReplaceGroup();
                    // Closes the row this lambda created. It must match the lambda's own
                    // startReusableNode, since the arrival column's node is still open outside.
                    innerComposer.endNode();
                }
                return Unit.INSTANCE;
            }
        }, composer), composer, 0x30 | requestClearItemsFromSeat.CheckinFlightInfo);
        // A 9-unit gap separates the time row from the struck-through scheduled arrival in the
        // same column.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(9.0F)), composer);
        String arrivalActualTime = tripInfo.getArrival().getTime().getActual();
        composer.startReplaceGroup(1437716662);
        // Mirrors the departure groups with keys 1437716662 and 1437717330. It tests the
        // arrivalDelayed copy and a non-empty actual time before drawing anything.
        if (arrivalActualTime != null) {
            composer.startReplaceGroup(1437717330);
            // When delayed, the scheduled time is shown struck through below the actual one.
            if (arrivalDelayed && ((CharSequence) arrivalActualTime).length() > 0) {
                String scheduledArrival = tripInfo.getArrival().getTime().getScheduled();
                ISurveyEventCallbackDefault theme19 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags19 = ISurveyEventCallbackDefault.DetailCreator;
                ImageRequest scheduledArrivalStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                        .setMetaDataSubtitle(), 0L,
                        isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L), null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                        0, 0, null, 16777213);
                ISurveyEventCallbackDefault theme20 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags20 = ISurveyEventCallbackDefault.DetailCreator;
                long scheduledArrivalColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                        composer);
                MediaMetadataCompat.getDescriptor textAlignCompanion10 = MediaMetadataCompat.getDescriptor;
                // The struck-through arrival uses the setEmptyVisibility() alignment, while the
                // departure counterpart uses clamp().
                int scheduledArrivalAlign = textAlignCompanion10.setEmptyVisibility();
                fromMediaMetadata.deserialize textDecorationCompanion2 = fromMediaMetadata.deserialize;
                fromMediaMetadata strikeThrough = textDecorationCompanion2.layoutChild();
                // The scheduled arrival goes out under tag trip_arrival_time_actual with the
                // layoutChild() decoration. The call shape is the same as the struck-through
                // departure.
                getCurrentLogLevel.deserialize(scheduledArrival,
                        ((Modifier) Modifier.Companion)
                        .then((Modifier) new TestTagElement("trip_arrival_time_actual")), scheduledArrivalColor, 0L, null, null, null, 0L,
                        strikeThrough, MediaMetadataCompat.getBody(scheduledArrivalAlign), 0L, 0, false, 0, 0, null, scheduledArrivalStyle,
                        composer, 100663344, 0, 64760);
            }
            composer.endReplaceGroup();
            Unit unit5 = Unit.INSTANCE;
            Unit unit6 = Unit.INSTANCE;
        }
        composer.endReplaceGroup();
        // The first endNode closes the arrival time column and the second closes the times row.
        // Removing either one would nest the codes row inside them.
        composer.endNode();
        composer.endNode();
        // An 8-unit gap separates the times row from the codes row.
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                DpValues.of(8.0F)), composer);
        // Codes row. It uses the IEPGEventCallbackStubProxy() arrangement with flags 6 and holds
        // two inner rows, one for each end of the trip.
        Modifier codesRowModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
        getParentMediaUriList arrangement7 = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Aircraftserializer codesArrangement = (getParentMediaUriList.Aircraftserializer) getParentMediaUriList.IEPGEventCallbackStubProxy();
        SeatPropertyTransferV1.getDescriptor alignmentCompanion7 = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy7 = getDeviceName.Aircraftserializer(codesArrangement,
                SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), composer, 6);
        int compoundKeyHash7 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier7 = sendRequest.Aircraft(composer, codesRowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion31 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory7 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory7);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion32 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy7,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion33 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap7,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion34 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash7 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash7)) {
            composer.updateRememberedValue(compoundKeyHash7);
            composer.apply(Integer.valueOf(compoundKeyHash7), setCompoundKeyHash7);
        }
        ServiceType.Aircraftserializer nodeCompanion35 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier7,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode rowScope5 = (getPairMode) setAuthToken.INSTANCE;
        // The departure code row has no modifier and uses flags 0. It draws the code, then an
        // 8-unit gap, then the terminal.
        Modifier departureCodeRowModifier = (Modifier) Modifier.Companion;
        getParentMediaUriList arrangement8 = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Aircraftserializer departureCodeArrangement = getParentMediaUriList.IFlightDataEventCallbackStub();
        SeatPropertyTransferV1.getDescriptor alignmentCompanion8 = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy8 = getDeviceName.Aircraftserializer(departureCodeArrangement,
                SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), composer, 0);
        int compoundKeyHash8 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap8 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier8 = sendRequest.Aircraft(composer, departureCodeRowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion36 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory8 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory8);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion37 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy8,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion38 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap8,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion39 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash8 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash8)) {
            composer.updateRememberedValue(compoundKeyHash8);
            composer.apply(Integer.valueOf(compoundKeyHash8), setCompoundKeyHash8);
        }
        ServiceType.Aircraftserializer nodeCompanion40 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier8,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode rowScope6 = (getPairMode) setAuthToken.INSTANCE;
        String departureCode = tripInfo.getDeparture().getCode();
        ISurveyEventCallbackDefault theme21 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags21 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest departureCodeStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme22 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags22 = ISurveyEventCallbackDefault.DetailCreator;
        long departureCodeColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion11 = MediaMetadataCompat.getDescriptor;
        int departureCodeAlign = textAlignCompanion11.clamp();
        getCurrentLogLevel.deserialize(departureCode,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_departure_code")), departureCodeColor, 0L,
                null, null, null, 0L, null, MediaMetadataCompat.getBody(departureCodeAlign), 0L, 0, false, 0, 0, null, departureCodeStyle,
                composer, 48, 0, 65016);
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(8.0F)), composer);
        String departureTerminal = tripInfo.getDeparture().getTerminal();
        // A null terminal is shown as empty text, so the text node is still emitted and the row
        // keeps the same children.
        String departureTerminalText = departureTerminal == null ? "" : departureTerminal;
        ISurveyEventCallbackDefault theme23 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags23 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest departureTerminalStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme24 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags24 = ISurveyEventCallbackDefault.DetailCreator;
        long departureTerminalColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion12 = MediaMetadataCompat.getDescriptor;
        int departureTerminalAlign = textAlignCompanion12.clamp();
        getCurrentLogLevel.deserialize(departureTerminalText,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_departure_terminal")), departureTerminalColor,
                0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(departureTerminalAlign), 0L, 0, false, 0, 0, null, departureTerminalStyle,
                composer, 48, 0, 65016);
        // Closes the departure code row. The arrival code row opens next, still inside the codes
        // row.
        composer.endNode();
        getParentMediaUriList arrangement9 = getParentMediaUriList.INSTANCE;
        // The arrival code row uses the IExConnectEventCallback() arrangement and draws the
        // terminal before the code. This mirrors the departure side.
        getParentMediaUriList.Aircraftserializer arrivalCodeArrangement = getParentMediaUriList.IExConnectEventCallback();
        Modifier arrivalCodeRowModifier = (Modifier) Modifier.Companion;
        SeatPropertyTransferV1.getDescriptor alignmentCompanion9 = SeatPropertyTransferV1.getDescriptor_3;
        MeasurePolicy measurePolicy9 = getDeviceName.Aircraftserializer(arrivalCodeArrangement,
                SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), composer, 6);
        int compoundKeyHash9 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap9 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier9 = sendRequest.Aircraft(composer, arrivalCodeRowModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion41 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory9 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory9);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer nodeCompanion42 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy9,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion43 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap9,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion44 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash9 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash9)) {
            composer.updateRememberedValue(compoundKeyHash9);
            composer.apply(Integer.valueOf(compoundKeyHash9), setCompoundKeyHash9);
        }
        ServiceType.Aircraftserializer nodeCompanion45 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier9,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        getPairMode rowScope7 = (getPairMode) setAuthToken.INSTANCE;
        String arrivalTerminal = tripInfo.getArrival().getTerminal();
        // A null arrival terminal becomes empty text, the same rule as for the departure terminal.
        String arrivalTerminalText = arrivalTerminal == null ? "" : arrivalTerminal;
        ISurveyEventCallbackDefault theme25 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags25 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest arrivalTerminalStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme26 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags26 = ISurveyEventCallbackDefault.DetailCreator;
        long arrivalTerminalColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion13 = MediaMetadataCompat.getDescriptor;
        int arrivalTerminalAlign = textAlignCompanion13.clamp();
        getCurrentLogLevel.deserialize(arrivalTerminalText,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_arrival_terminal")), arrivalTerminalColor, 0L,
                null, null, null, 0L, null, MediaMetadataCompat.getBody(arrivalTerminalAlign), 0L, 0, false, 0, 0, null, arrivalTerminalStyle,
                composer, 48, 0, 65016);
        setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                DpValues.of(8.0F)), composer);
        String arrivalCode = tripInfo.getArrival().getCode();
        ISurveyEventCallbackDefault theme27 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags27 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest arrivalCodeStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        ISurveyEventCallbackDefault theme28 = ISurveyEventCallbackDefault.INSTANCE;
        int themeFlags28 = ISurveyEventCallbackDefault.DetailCreator;
        long arrivalCodeColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer);
        MediaMetadataCompat.getDescriptor textAlignCompanion14 = MediaMetadataCompat.getDescriptor;
        int arrivalCodeAlign = textAlignCompanion14.clamp();
        getCurrentLogLevel.deserialize(arrivalCode,
                ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_arrival_code")), arrivalCodeColor, 0L,
                null, null, null, 0L, null, MediaMetadataCompat.getBody(arrivalCodeAlign), 0L, 0, false, 0, 0, null, arrivalCodeStyle,
                composer, 48, 0, 65016);
        // Closes the arrival code row and then the codes row. After this, nothing of the header is
        // left open.
        composer.endNode();
        composer.endNode();
        // Closes restart group 1910777625 and, when the runtime returns a scope, registers
        // AutoTransition built from tripInfo and $changed.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new AutoTransition(tripInfo, $changed));
        }
    }

    /**
     * Draws one flight. It emits an optional date, then one row with four parts and an optional
     * operated-by line. The four parts are a tail icon box, the flight number, the route codes
     * with a plane icon, and a status chip. Of the four static methods, it is the only one that
     * tests its own changed flags before running.
     */
    public static final void getDescriptor(com.dalrobex.home.model.FlightInfo flightInfo, Composer $composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(flightInfo, "");
        Composer composer = $composer.startRestartGroup(1057877913);
        // Skip the content when the flight info is unchanged and the composer allows skipping.
        if (((($changed & 0xe) == 0 ? (composer.changed(flightInfo) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer.getSkipping()) {
            // With $changed 0, the call composer.changed(flightInfo) decides: an unchanged flight
            // gives 2, 2 & 0xb is 2, and the group is skipped. A new flight gives 4, 4 & 0xb is 0,
            // and the body runs. A caller passing 2 directly skips the equality check, because 2 &
            // 0xe is not 0.
            composer.skipToGroupEnd();
        } else {
            String date = flightInfo.getDate();
            composer.startReplaceGroup(1870191762);
            // The date sits in group 1870191762, so a date appearing or disappearing does not move
            // the flight row's slots. getDate() is called a second time inside the group.
            if (date != null) {
                String flightDate = flightInfo.getDate();
                ISurveyEventCallbackDefault theme1 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags1 = ISurveyEventCallbackDefault.DetailCreator;
                long dateColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                        composer);
                ISurveyEventCallbackDefault theme2 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags2 = ISurveyEventCallbackDefault.DetailCreator;
                // The date has no modifier and no tag, uses the Attributes color, and packs size
                // 10.0F into a copy of the setMetaDataSoundTrack() style. The final flag is 65530.
                getCurrentLogLevel.deserialize(flightDate, null, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                        .setMetaDataSoundTrack(), 0L,
                        isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(10.0F) & 0xffffffffL | 0x100000000L), null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                        0, 0, null, 16777213), composer, 0, 0, 65530);
                Modifier dateSpacerModifier = (Modifier) Modifier.Companion;
                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimens1 = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(dateSpacerModifier,
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel()), composer);
                Unit unit1 = Unit.INSTANCE;
                Unit unit2 = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // The flight row modifier adds RoutesFilterParcelable.Aircraft to the base modifier
            // with 10 as the fourth value, the other three zero, and 7 as the last argument.
            Modifier flightRowModifier = RoutesFilterParcelable.Aircraft(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion),
                    0.0F, 0.0F, 0.0F, DpValues.of(10.0F), 7);
            SeatPropertyTransferV1.getDescriptor alignmentCompanion1 = SeatPropertyTransferV1.getDescriptor_3;
            SeatPropertyTransferV1.deserialize rowAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
            getParentMediaUriList arrangement1 = getParentMediaUriList.INSTANCE;
            // The row uses the onExConnectEventUpdate() arrangement, cast to the
            // Aircraftserializer type, with the removeItemAt() alignment and flags 54.
            MeasurePolicy measurePolicy1 = getDeviceName.Aircraftserializer((getParentMediaUriList.Aircraftserializer) getParentMediaUriList.onExConnectEventUpdate(),
                    rowAlignment, composer, 54);
            int compoundKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier1 = sendRequest.Aircraft(composer, flightRowModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion1 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory1 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory1);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy1,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, localMap1,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
            Function2 setCompoundKeyHash1 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
                composer.updateRememberedValue(compoundKeyHash1);
                composer.apply(Integer.valueOf(compoundKeyHash1), setCompoundKeyHash1);
            }
            ServiceType.Aircraftserializer nodeCompanion5 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier1,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            // rowScope is the receiver for the four getPairMode.deserialize calls below. Their
            // last values are 1, 2, 3 and 4.5, which add up to 10.5.
            getPairMode rowScope = (getPairMode) setAuthToken.INSTANCE;
            // The row's columns are sized by weight: 1, 2, 3 and 4.5.
            Modifier tailColumnModifier = getPairMode.deserialize(rowScope, (Modifier) Modifier.Companion, 1.0F);
            SeatPropertyTransferV1.getDescriptor alignmentCompanion2 = SeatPropertyTransferV1.getDescriptor_3;
            // The tail box uses the measure policy from getYear.deserialize with the
            // onItemVisibleChanged() alignment and false. The number and status boxes use the same
            // helper with other alignments.
            MeasurePolicy measurePolicy2 = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.onItemVisibleChanged(), false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier2 = sendRequest.Aircraft(composer, tailColumnModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion6 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory2);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion7 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy2,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion8 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, localMap2,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion9 = ServiceType.Aircraftserializer_4;
            Function2 setCompoundKeyHash2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2);
                composer.apply(Integer.valueOf(compoundKeyHash2), setCompoundKeyHash2);
            }
            ServiceType.Aircraftserializer nodeCompanion10 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier2,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setActor boxScope1 = (setActor) setCast.INSTANCE;
            // The icon modifier chains setSeatNumber.serializer with 24 and
            // setSeatNumber.Aircraftserializer with 20.
            Modifier tailModifier = setSeatNumber.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                    DpValues.of(24.0F)),
                    DpValues.of(20.0F));
            getCheckinPaxInformation icons1 = getCheckinPaxInformation.INSTANCE;
            // The resource name is icn_tail_ followed by String.valueOf of the tailfin. A tailfin
            // of AB gives icn_tail_AB, and getCheckinPaxInformation.Aircraft resolves that name
            // through the composer.
            String tailIconName = "icn_tail_".concat(String.valueOf(flightInfo.getTailfin()));
            int iconsFlags1 = getCheckinPaxInformation.loadSettingsData;
            // Whatever the tailfin, the second argument is the fixed text icn_tail. Flags 440 and
            // 120 are forwarded.
            unregisterConnectingGate.Aircraft(addRequestFinishedListener.childSerializers(getCheckinPaxInformation.Aircraft(tailIconName,
                    composer), composer, 0), "icn_tail", tailModifier, null, null, 0.0F, null, composer, 440, 120);
            // Closes the tail box. An 8-unit gap then separates it from the number box.
            composer.endNode();
            setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                    DpValues.of(8.0F)), composer);
            // The number box takes the value 2 and the savePresenterStates() alignment. It holds
            // only the flight number text.
            Modifier numberColumnModifier = getPairMode.deserialize(rowScope, (Modifier) Modifier.Companion, 2.0F);
            SeatPropertyTransferV1.getDescriptor alignmentCompanion3 = SeatPropertyTransferV1.getDescriptor_3;
            MeasurePolicy measurePolicy3 = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier3 = sendRequest.Aircraft(composer, numberColumnModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion11 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory3 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory3);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion12 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy3,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion13 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, localMap3,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion14 = ServiceType.Aircraftserializer_4;
            Function2 setCompoundKeyHash3 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                composer.updateRememberedValue(compoundKeyHash3);
                composer.apply(Integer.valueOf(compoundKeyHash3), setCompoundKeyHash3);
            }
            ServiceType.Aircraftserializer nodeCompanion15 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier3,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setActor boxScope2 = (setActor) setCast.INSTANCE;
            String number = flightInfo.getNumber();
            ISurveyEventCallbackDefault theme3 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags3 = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest numberStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
            ISurveyEventCallbackDefault theme4 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags4 = ISurveyEventCallbackDefault.DetailCreator;
            long numberColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                    composer);
            MediaMetadataCompat.getDescriptor textAlignCompanion1 = MediaMetadataCompat.getDescriptor;
            int numberAlign = textAlignCompanion1.clamp();
            // The flight number is tagged flight_info_number and drawn in the
            // setMetaDataSoundTrack() style.
            getCurrentLogLevel.deserialize(number,
                    ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("flight_info_number")), numberColor, 0L,
                    null, null, null, 0L, null, MediaMetadataCompat.getBody(numberAlign), 0L, 0, false, 0, 0, null, numberStyle,
                    composer, 48, 0, 65016);
            composer.endNode();
            setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                    DpValues.of(4.0F)), composer);
            // The route row takes the value 3, the IFlightDataEventCallbackStub() arrangement and
            // the removeItemAt() alignment with flags 48. It holds the departure code, the plane
            // icon, the arrival code and a trailing gap.
            Modifier routeRowModifier = getPairMode.deserialize(rowScope, (Modifier) Modifier.Companion, 3.0F);
            SeatPropertyTransferV1.getDescriptor alignmentCompanion4 = SeatPropertyTransferV1.getDescriptor_3;
            SeatPropertyTransferV1.deserialize routeAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
            getParentMediaUriList arrangement2 = getParentMediaUriList.INSTANCE;
            MeasurePolicy measurePolicy4 = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(),
                    routeAlignment, composer, 48);
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier4 = sendRequest.Aircraft(composer, routeRowModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion16 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory4 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory4);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion17 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy4,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion18 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, localMap4,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion19 = ServiceType.Aircraftserializer_4;
            Function2 setCompoundKeyHash4 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                composer.updateRememberedValue(compoundKeyHash4);
                composer.apply(Integer.valueOf(compoundKeyHash4), setCompoundKeyHash4);
            }
            ServiceType.Aircraftserializer nodeCompanion20 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier4,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            getPairMode rowScope1 = (getPairMode) setAuthToken.INSTANCE;
            // getRoute() is read once for each code. Both codes use the same style and color,
            // tagged flight_info_departure_code and flight_info_arrival_code.
            String departureAirportCode = flightInfo.getRoute().getDepartureAirportCode();
            ISurveyEventCallbackDefault theme5 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags5 = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest departureCodeStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
            ISurveyEventCallbackDefault theme6 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags6 = ISurveyEventCallbackDefault.DetailCreator;
            long departureCodeColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                    composer);
            MediaMetadataCompat.getDescriptor textAlignCompanion2 = MediaMetadataCompat.getDescriptor;
            int departureCodeAlign = textAlignCompanion2.clamp();
            getCurrentLogLevel.deserialize(departureAirportCode,
                    ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("flight_info_departure_code")),
                    departureCodeColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(departureCodeAlign), 0L, 0, false, 0, 0, null,
                    departureCodeStyle, composer, 48, 0, 65016);
            // The plane icon is padded by the single-value RoutesFilterParcelable.getDescriptor
            // with 4, the same form the content column in deserialize uses with 16.
            Modifier planeModifier = RoutesFilterParcelable.getDescriptor((Modifier) Modifier.Companion,
                    DpValues.of(4.0F));
            getCheckinPaxInformation icons2 = getCheckinPaxInformation.INSTANCE;
            int iconsFlags2 = getCheckinPaxInformation.loadSettingsData;
            // plane_icn_small is both the resource name resolved through
            // getCheckinPaxInformation.Aircraft and the fixed second argument.
            unregisterConnectingGate.Aircraft(addRequestFinishedListener.childSerializers(getCheckinPaxInformation.Aircraft("plane_icn_small",
                    composer), composer, 0), "plane_icn_small", planeModifier, null, null, 0.0F, null, composer, 440, 120);
            String arrivalAirportCode = flightInfo.getRoute().getArrivalAirportCode();
            ISurveyEventCallbackDefault theme7 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags7 = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest arrivalCodeStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
            ISurveyEventCallbackDefault theme8 = ISurveyEventCallbackDefault.INSTANCE;
            int themeFlags8 = ISurveyEventCallbackDefault.DetailCreator;
            long arrivalCodeColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                    composer);
            MediaMetadataCompat.getDescriptor textAlignCompanion3 = MediaMetadataCompat.getDescriptor;
            int arrivalCodeAlign = textAlignCompanion3.clamp();
            getCurrentLogLevel.deserialize(arrivalAirportCode,
                    ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("flight_info_arrival_code")),
                    arrivalCodeColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(arrivalCodeAlign), 0L, 0, false, 0, 0, null,
                    arrivalCodeStyle, composer, 48, 0, 65016);
            // A 4-unit gap after the arrival code is the last child of the route row.
            setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion,
                    DpValues.of(4.0F)), composer);
            // Closes the route row. The status box is the fourth and last child of the flight row.
            composer.endNode();
            // The status box takes the value 4.5 and the restoreActionViewStates() alignment.
            // Inside it, a row with the IExConnectEventCallback() arrangement holds the chip.
            Modifier statusColumnModifier = getPairMode.deserialize(rowScope, (Modifier) Modifier.Companion, 4.5F);
            SeatPropertyTransferV1.getDescriptor alignmentCompanion5 = SeatPropertyTransferV1.getDescriptor_3;
            MeasurePolicy measurePolicy5 = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.restoreActionViewStates(), false);
            int compoundKeyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier5 = sendRequest.Aircraft(composer, statusColumnModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion21 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory5 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory5);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion22 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy5,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion23 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, localMap5,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion24 = ServiceType.Aircraftserializer_4;
            Function2 setCompoundKeyHash5 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash5)) {
                composer.updateRememberedValue(compoundKeyHash5);
                composer.apply(Integer.valueOf(compoundKeyHash5), setCompoundKeyHash5);
            }
            ServiceType.Aircraftserializer nodeCompanion25 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier5,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setActor boxScope3 = (setActor) setCast.INSTANCE;
            Modifier statusRowModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
            getParentMediaUriList arrangement3 = getParentMediaUriList.INSTANCE;
            getParentMediaUriList.Aircraftserializer statusArrangement = getParentMediaUriList.IExConnectEventCallback();
            SeatPropertyTransferV1.getDescriptor alignmentCompanion6 = SeatPropertyTransferV1.getDescriptor_3;
            MeasurePolicy measurePolicy6 = getDeviceName.Aircraftserializer(statusArrangement,
                    SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), composer, 6);
            int compoundKeyHash6 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier6 = sendRequest.Aircraft(composer, statusRowModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer nodeCompanion26 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory6 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory6);
            } else {
                composer.useNode();
            }
            ServiceType.Aircraftserializer nodeCompanion27 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy6,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion28 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, localMap6,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer nodeCompanion29 = ServiceType.Aircraftserializer_4;
            Function2 setCompoundKeyHash6 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash6)) {
                composer.updateRememberedValue(compoundKeyHash6);
                composer.apply(Integer.valueOf(compoundKeyHash6), setCompoundKeyHash6);
            }
            ServiceType.Aircraftserializer nodeCompanion30 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier6,
                    ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            getPairMode rowScope2 = (getPairMode) setAuthToken.INSTANCE;
            // The chip modifier applies setSeatNumber.Aircraftserializer with 24.
            Modifier statusChipModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion,
                    DpValues.of(24.0F));
            float verticalPadding = DpValues.of(0.0F);
            float startPadding;
            // The padding passed to setFlightNumber is in the order start, top, end, bottom: 16 on
            // both sides and 0 above and below.
            float endPadding = startPadding = DpValues.of(16.0F);
            getArrivalIata contentPadding = (getArrivalIata) new setFlightNumber(startPadding, verticalPadding, endPadding, verticalPadding, null);
            // android.graphics.Color.parseColor reads getBackgroundColor() below. A string it
            // cannot parse, such as "blue-ish", throws IllegalArgumentException while this flight
            // is being composed.
            IPacInternalEventCallbackStub cardDefaults = IPacInternalEventCallbackStub.onLanguageTap;
            // The status chip takes its background from the flight status.
            IMediaPlayerCallbackStub statusColors = IPacInternalEventCallbackStub.childSerializers(ColorKt.Color(Color.parseColor(flightInfo.getStatus()
                    .getBackgroundColor())), 0L, 0L, 0L, composer, IPacInternalEventCallbackStub.onCountryTap << 12, 14);
            // The chip call gets a new ChangeImageTransform as its first argument, then
            // statusColors and contentPadding. Its label is the Function3 wrapped under key
            // 505515727.
            IPacInternalEventCallback.childSerializers(new ChangeImageTransform(), statusChipModifier, false, null, null, null,
                    null, statusColors, contentPadding,
                    (Function3) setRemoteControllerId.Aircraft(505515727,
                    new Function3() {
                @Override
                public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    getPairMode chipScope = (getPairMode) scopeObject;
                    Composer innerComposer = (Composer) composerObject;
                    int changedFlags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(chipScope, "");
                    // With changedFlags 0x10, the result 0x10 & 0x51 is 16, so the label is
                    // skipped when allowed. With 0x11 the result is 0x11, so it runs.
                    if ((changedFlags & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        String label = flightInfo.getStatus().getLabel();
                        // A null status label becomes empty text, so the chip is still drawn with
                        // its background color.
                        String statusLabel = label == null ? "" : label;
                        // The label color is the fixed constant 4294967295L, whatever the chip
                        // background.
                        long statusTextColor = ColorKt.Color(4294967295L);
                        ISurveyEventCallbackDefault theme9 = ISurveyEventCallbackDefault.INSTANCE;
                        int themeFlags9 = ISurveyEventCallbackDefault.DetailCreator;
                        ImageRequest baseStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer)
                                .ServiceUtil();
                        long statusFontSize = isThumbUp.FareOptionsPageTitle(0xffffffffL & Float.floatToIntBits(12.0F)
                                | 0x100000000L);
                        INotificationSideChannelStub.childSerializers fontWeightCompanion = INotificationSideChannelStub.childSerializers;
                        // Base style ServiceUtil() is copied with size 12.0F packed as elsewhere,
                        // and with the getShouldCreateCompositionOnAttachedToWindowannotations()
                        // weight. The final argument is 16777209.
                        ImageRequest statusStyle = ImageRequest.childSerializers(baseStyle, 0L, statusFontSize,
                                fontWeightCompanion
                                .getShouldCreateCompositionOnAttachedToWindowannotations(), null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                16777209);
                        containsKey.childSerializers textOverflowCompanion = containsKey.childSerializers;
                        int statusOverflow = textOverflowCompanion.setFitsSystemWindows();
                        // The label uses the setFitsSystemWindows() overflow value, tag
                        // flight_info_status, and flags 432, 3120 and 55288.
                        getCurrentLogLevel.deserialize(statusLabel,
                                ((Modifier) Modifier.Companion)
                                .then((Modifier) new TestTagElement("flight_info_status")), statusTextColor, 0L, null, null, null,
                                0L, null, null, 0L, statusOverflow, false, 1, 0, null, statusStyle, innerComposer, 432,
                                3120, 55288);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, 805306422, 124);
            // The three endNode calls close the status row, the status box and the flight row, in
            // that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            String operatedBy = flightInfo.getOperatedBy();
            // The operated-by line has no replace group, unlike the date. It is the last content
            // in this restart group, so no later slot depends on its position. It uses the same
            // size-10 style and Attributes color as the date.
            if (operatedBy != null) {
                ISurveyEventCallbackDefault theme10 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags10 = ISurveyEventCallbackDefault.DetailCreator;
                long operatedByColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.Attributes(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                        composer);
                ISurveyEventCallbackDefault theme11 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags11 = ISurveyEventCallbackDefault.DetailCreator;
                getCurrentLogLevel.deserialize(operatedBy, null, operatedByColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                        .setMetaDataSoundTrack(), 0L,
                        isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(10.0F) & 0xffffffffL | 0x100000000L), null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                        0, 0, null, 16777213), composer, 0, 0, 65530);
                Modifier operatedBySpacerModifier = (Modifier) Modifier.Companion;
                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimens2 = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(operatedBySpacerModifier,
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel()), composer);
                Unit unit3 = Unit.INSTANCE;
                Unit unit4 = Unit.INSTANCE;
            }
        }
        // Closes restart group 1057877913, then registers ChangeClipBounds built from flightInfo
        // and $changed.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChangeClipBounds(flightInfo, $changed));
        }
    }

    /**
     * Draws the footer: an optional title, then a column holding a single button labelled with
     * footer.getButton().getTitle(). The click object setTargetOffsetTopAndBottom receives
     * onButtonClick and the footer, so this method passes the handler on without calling it. Like
     * the header, it never tests $changed.
     */
    public static final void childSerializers(Footer footer,
            Function1<? super com.dalrobex.base.model.CallToAction, Unit> onButtonClick,
            Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(footer, "");
        Intrinsics.checkNotNullParameter(onButtonClick, "");
        // Opens this method's group. It pairs with endRestartGroup at the
        // end.
        Composer composer = $composer.startRestartGroup(-594504202);
        String title = footer.getTitle();
        composer.startReplaceGroup(180071093);
        // Two groups cover the title. Group 180071093 covers null and group 180071521 covers empty
        // text. In both cases nothing is emitted, so the column after them keeps its slots.
        if (title != null) {
            composer.startReplaceGroup(180071521);
            if (((CharSequence) title).length() > 0) {
                ISurveyEventCallbackDefault theme1 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags1 = ISurveyEventCallbackDefault.DetailCreator;
                ImageRequest titleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                        .setMetaDataSoundTrack();
                ISurveyEventCallbackDefault theme2 = ISurveyEventCallbackDefault.INSTANCE;
                int themeFlags2 = ISurveyEventCallbackDefault.DetailCreator;
                long titleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer),
                        composer);
                MediaMetadataCompat.getDescriptor textAlignCompanion1 = MediaMetadataCompat.getDescriptor;
                int titleAlign = textAlignCompanion1.clamp();
                // The title is tagged trip_footer_title and uses the setMetaDataSoundTrack() style
                // with the ButtonComponentModelCompanion color.
                getCurrentLogLevel.deserialize(title,
                        ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("trip_footer_title")), titleColor,
                        0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(titleAlign), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65016);
                Modifier titleSpacerModifier = (Modifier) Modifier.Companion;
                FlightLoadViewModelExternalSyntheticLambda6.getDescriptor dimens1 = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
                // The gap under the title uses the same accessgetCountryPrefp() size as the spacer
                // deserialize places before the footer.
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(titleSpacerModifier,
                        FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()), composer);
            }
            composer.endReplaceGroup();
            Unit unit1 = Unit.INSTANCE;
        }
        composer.endReplaceGroup();
        // The column modifier uses the same setSeatNumber.deserialize call with null and 3 as the
        // outer container in deserialize. Its alignment is performItemAction(), with flags 48.
        Modifier columnModifier = setSeatNumber.deserialize((Modifier) Modifier.Companion, null, 3);
        SeatPropertyTransferV1.getDescriptor alignmentCompanion1 = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.Aircraft horizontalAlignment = SeatPropertyTransferV1.getDescriptor.performItemAction();
        getParentMediaUriList arrangement1 = getParentMediaUriList.INSTANCE;
        MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackDefault(),
                horizontalAlignment, composer, 48);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier materializedModifier = sendRequest.Aircraft(composer, columnModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer nodeCompanion1 = ServiceType.Aircraftserializer_4;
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
        ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, localMap,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
        Function2 setCompoundKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting()
                || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            composer.updateRememberedValue(compoundKeyHash);
            composer.apply(Integer.valueOf(compoundKeyHash), setCompoundKeyHash);
        }
        ServiceType.Aircraftserializer nodeCompanion5 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination columnScope = (setGrdDestination) setGenre.INSTANCE;
        float verticalPadding = DpValues.of(16.0F);
        float startPadding;
        float endPadding = startPadding = DpValues.of(2.0F);
        // Padding in the order start, top, end, bottom: 2 on both sides and 16 above and below.
        // This is the reverse shape of the status chip's padding.
        getArrivalIata contentPadding = (getArrivalIata) new setFlightNumber(startPadding, verticalPadding, endPadding, verticalPadding, null);
        Modifier buttonModifier = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
        // IPacInternalEventCallback.getDescriptor draws the button. Its label is wrapped under key
        // -1343025698, and flags 805306416 and 252 are forwarded.
        IPacInternalEventCallback.getDescriptor(new setTargetOffsetTopAndBottom(onButtonClick,
                footer), buttonModifier, false, null, null, null, null, contentPadding,
                (Function3) setRemoteControllerId.Aircraft(-1343025698,
                new Function3() {
            @Override
            public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                getPairMode buttonScope = (getPairMode) scopeObject;
                Composer innerComposer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "");
                // Same skip rule as the status chip label: with changedFlags 0x10 the label is
                // skipped when allowed, and with 0x11 it runs.
                if ((changedFlags & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // The label reads footer.getButton().getTitle() on every run. It is tagged
                    // trip_footer_button_title, and the arguments 1 and 3072 go to the text call.
                    String buttonTitle = footer.getButton().getTitle();
                    ISurveyEventCallbackDefault theme3 = ISurveyEventCallbackDefault.INSTANCE;
                    int themeFlags3 = ISurveyEventCallbackDefault.DetailCreator;
                    long buttonTitleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer),
                            innerComposer);
                    ISurveyEventCallbackDefault theme4 = ISurveyEventCallbackDefault.INSTANCE;
                    int themeFlags4 = ISurveyEventCallbackDefault.DetailCreator;
                    ImageRequest buttonTitleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer)
                            .setMetaDataSubtitle();
                    getCurrentLogLevel.deserialize(buttonTitle,
                            ((Modifier) Modifier.Companion)
                            .then((Modifier) new TestTagElement("trip_footer_button_title")), buttonTitleColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 1, 0, null, buttonTitleStyle, innerComposer, 48, 3072, 57336);
                }
                return Unit.INSTANCE;
            }
        }, composer), composer, 805306416, 252);
        // Closes the footer column. The title groups were already closed above it, so this matches
        // the column's startReusableNode.
        composer.endNode();
        // Closes restart group -594504202 and, when a scope is returned, registers setSize built
        // from footer, onButtonClick and $changed.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new setSize(footer, onButtonClick, $changed));
        }
    }
}
