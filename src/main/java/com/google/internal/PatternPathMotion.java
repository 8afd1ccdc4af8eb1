/*
 * Renders a pager of ancillary-information cards and, when there are two or more cards, one
 * indicator dot per card. getDescriptor opens a restart group, builds a PagerState, emits a root
 * layout node, and hands the pager state plus a page lambda to getSurveyDetailsMap.Aircraft. Each
 * page is a card whose click passes that card's CTA to onCtaClick and whose body is
 * PatternPathMotionCardContent. The same pagerState is read again in the dot loop, so the
 * highlighted dot follows the current page. Every group and node start is matched by an end in
 * reverse order, and the restart scope finally receives a PathMotion built from the same
 * arguments.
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
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class PatternPathMotion {
    /**
     * Both object arguments are checked for null before any group is opened. The int i is only
     * read at the end, where it is passed to PathMotion for the restart scope.
     */
    public static final void getDescriptor(final com.dalrobex.home.model.AncillaryInformation ancillaryInformation, final Function1<? super com.dalrobex.base.model.CallToAction, Unit> onCtaClick, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(ancillaryInformation, "");
        Intrinsics.checkNotNullParameter(onCtaClick, "");
        // The group opened here is closed by endRestartGroup at the bottom, so every start and end
        // in between must balance or the composer's group structure breaks.
        Composer groupComposer = composer.startRestartGroup(953046562);
        // The PagerState is created before the root node so that one state object serves both the
        // pager and the dot loop; its current page decides which dot gets the first color.
        final androidx.compose.foundation.pager.PagerState pagerState = setAnswers.Aircraft(0, new ChangeTransform(ancillaryInformation), groupComposer, 0, 3);
        Modifier rootModifier = setSeatNumber.getDescriptor((Modifier) Modifier.Companion);
        SeatPropertyTransferV1.getDescriptor getDescriptor = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.Aircraft aircraft = SeatPropertyTransferV1.getDescriptor.performItemAction();
        getParentMediaUriList getparentmediaurilist = getParentMediaUriList.INSTANCE;
        MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackDefault(), aircraft, groupComposer, 48);
        // The key hash and the composition-local map are captured before the node starts and are
        // written into the node after it has been created or reused.
        int keyHash = groupComposer.getCompoundKeyHash();
        CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
        // The modifier is resolved inside its own replace group. The same fixed key reappears
        // wherever this node pattern repeats.
        groupComposer.startReplaceGroup(439770924);
        Modifier modifier = sendRequest.Aircraft(groupComposer, rootModifier);
        groupComposer.endReplaceGroup();
        ServiceType.Aircraftserializer aircraftserializer = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // The check throws before startReusableNode whenever the applier is not an Applier, null
        // included, so no node group is left open on that path.
        if (!(groupComposer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        groupComposer.startReusableNode();
        // On first composition a new node is made from nodeFactory, and on recomposition the
        // existing node is reused instead.
        if (groupComposer.getInserting()) {
            groupComposer.Attributesserializer(nodeFactory);
        } else {
            groupComposer.useNode();
        }
        // Each value goes to onLoginEventFromSeat.Aircraftserializer with its own setter from
        // ServiceType.Aircraftserializer. The same call shape is used for localMap and, after the
        // key-hash block, for modifier.
        onLoginEventFromSeat.Aircraftserializer(groupComposer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        onLoginEventFromSeat.Aircraftserializer(groupComposer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        Function2 setKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // setKeyHash runs only when getInserting is true or the stored state differs from
        // keyHash. If both match, the call is skipped.
        if (groupComposer.getInserting() || !Intrinsics.areEqual(groupComposer.rememberedValue(), keyHash)) {
            // The new keyHash is stored before apply runs, so the next pass compares against this
            // value.
            groupComposer.updateRememberedValue(keyHash);
            groupComposer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        onLoginEventFromSeat.Aircraftserializer(groupComposer, modifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination destination = (setGrdDestination) setGenre.INSTANCE;
        // Passes pagerState, a 12 dp value, and the page lambda wrapped by
        // setRemoteControllerId.Aircraft under a fixed key; the remaining slots get null, 0 or
        // false, and the trailing ints are flag masks.
        getSurveyDetailsMap.Aircraft(pagerState, null, null, null, 0, DpValues.of(12.0f), null, null, false, false, null, null, null, (Function4) setRemoteControllerId.Aircraft(2013817146, new Function4() {
            @Override
            public final Object invoke(Object pageScope, Object page, Object itemComposerObj, Object changed) {
                getAnswers answers = (getAnswers) pageScope;
                int intValue = ((Number) page).intValue();
                Composer itemComposer = (Composer) itemComposerObj;
                Number number = (Number) changed;
                Intrinsics.checkNotNullParameter(answers, "");
                Modifier cardModifier = setSeatNumber.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), null, 3);
                float elevation = DpValues.of(4.0f);
                IOrderStatusChangedCallbackStubProxy.Aircraftserializer(() -> {
                    Intrinsics.checkNotNullParameter(onCtaClick, "");
                    Intrinsics.checkNotNullParameter(ancillaryInformation, "");
                    // The card is looked up at click time through getCards().get(intValue), and
                    // its CTA is then passed to onCtaClick.
                    onCtaClick.invoke(ancillaryInformation.getCards().get(intValue).getCta());
                    return Unit.INSTANCE;
                }, cardModifier, false, null, 0L, 0L, elevation, (Function2) setRemoteControllerId.Aircraft(-998914656, new PatternPathMotionCardContent(ancillaryInformation, intValue), itemComposer), itemComposer, 817889328, 380);
                return Unit.INSTANCE;
            }
        }, groupComposer), groupComposer, 196608, 3072, 8158);
        // This replace group is opened whether or not dots are drawn and is closed after the if,
        // so both branches leave the same group structure.
        groupComposer.startReplaceGroup(-1578058110);
        // Page indicator dots, shown only when there is more than one card
        if (ancillaryInformation.getCards().size() > 1) {
            Modifier indicatorModifier = RoutesFilterParcelable.Aircraft(setSeatNumber.Aircraftserializer(setSeatNumber.deserialize((Modifier) Modifier.Companion, null, 3)), 0.0f, DpValues.of(18.0f), 0.0f, DpValues.of(8.0f), 5);
            getParentMediaUriList getparentmediauris = getParentMediaUriList.INSTANCE;
            getParentMediaUriList.Aircraftserializer arrangement = (getParentMediaUriList.Aircraftserializer) getParentMediaUriList.IExConnectEventCallbackStub();
            SeatPropertyTransferV1.getDescriptor getDescriptor2 = SeatPropertyTransferV1.getDescriptor_3;
            // The dot container is emitted by the same sequence as the root node: applier check,
            // create or reuse, then measure policy, locals, key hash and modifier.
            MeasurePolicy measurePolicy2 = getDeviceName.Aircraftserializer(arrangement, SeatPropertyTransferV1.getDescriptor.restorePresenterStates(), groupComposer, 6);
            int keyHash2 = groupComposer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = groupComposer.getCurrentCompositionLocalMap();
            groupComposer.startReplaceGroup(439770924);
            Modifier modifier2 = sendRequest.Aircraft(groupComposer, indicatorModifier);
            groupComposer.endReplaceGroup();
            Function0<ServiceType> nodeFactory2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(groupComposer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.Attributesserializer(nodeFactory2);
            } else {
                groupComposer.useNode();
            }
            onLoginEventFromSeat.Aircraftserializer(groupComposer, measurePolicy2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            onLoginEventFromSeat.Aircraftserializer(groupComposer, localMap2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            Function2 setKeyHash2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (groupComposer.getInserting() || !Intrinsics.areEqual(groupComposer.rememberedValue(), keyHash2)) {
                groupComposer.updateRememberedValue(keyHash2);
                groupComposer.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            onLoginEventFromSeat.Aircraftserializer(groupComposer, modifier2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            getPairMode mode = (getPairMode) setAuthToken.INSTANCE;
            groupComposer.startReplaceGroup(1851782193);
            int size = ancillaryInformation.getCards().size();
            // One dot is drawn per card. With 3 cards and current page 1, dot 1 takes the first
            // color and dots 0 and 2 take the second.
            for (int i2 = 0; i2 < size; i2++) {
                long dotColor;
                if (pagerState.scrollPosition.getCurrentPage() == i2) {
                    // Each branch opens a group under a distinct key, and the shared
                    // endReplaceGroup after the if closes whichever one was opened.
                    groupComposer.startReplaceGroup(1312035158);
                    ISurveyEventCallbackDefault isecd = ISurveyEventCallbackDefault.INSTANCE;
                    dotColor = ISurveyEventCallbackDefault.AttributesCompanion(groupComposer).onSystemServiceInfoError();
                } else {
                    groupComposer.startReplaceGroup(1312036401);
                    ISurveyEventCallbackDefault isecd2 = ISurveyEventCallbackDefault.INSTANCE;
                    dotColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.AircraftCompanion(ISurveyEventCallbackDefault.AttributesCompanion(groupComposer), groupComposer);
                }
                groupComposer.endReplaceGroup();
                // Each dot is drawn through getYear.Aircraftserializer with 4 dp and 0 dp values,
                // the chosen dotColor, and a 7 dp value passed to setSeatNumber.AlignmentCenter.
                getYear.Aircraftserializer(setSeatNumber.AlignmentCenter(sendCrewMessageSync.getDescriptor(onConfigurationChanged.deserialize(RoutesFilterParcelable.deserialize((Modifier) Modifier.Companion, DpValues.of(4.0f), DpValues.of(0.0f)), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (IfeDataService) setSurveySummaryList.onAdvancedMediaResponseListReceived(), true, 0L, 0L, 0, 124927), dotColor, getDataErrorById.setThumbTintMode()), DpValues.of(7.0f)), groupComposer, 0);
            }
            // Closes the loop group and then the dot container node, both still inside the
            // card-count check.
            groupComposer.endReplaceGroup();
            groupComposer.endNode();
        }
        // Closes the conditional replace group and then the root node opened by the first
        // startReusableNode.
        groupComposer.endReplaceGroup();
        groupComposer.endNode();
        // endRestartGroup may return null, and in that case no scope update is registered.
        ScopeUpdateScope received = groupComposer.endRestartGroup();
        if (received != null) {
            received.updateScope(new PathMotion(ancillaryInformation, onCtaClick, i));
        }
    }
}
