/*
 * Builds a Compose UI tree from a content object and a click callback, following the Compose
 * compiler's calling protocol. A restart group wraps everything, and changed bits from the caller
 * plus composer checks decide whether the whole body can be skipped. Otherwise an outer node is
 * emitted with a remembered handler built from onClick. Inside it go a child with a second
 * remembered handler and a text from content, an inner node with two styled texts from content,
 * and an arrow image. Node starts and endNode calls are paired so the inner node nests inside the
 * outer one, and the restart scope keeps the arguments for later recomposition.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class EmiratesApplication_HiltComponentsServiceCBuilderModule {
    /**
     * Parameter i holds the caller's changed bits: the field under mask 14 describes content and
     * the field under mask 112 describes onClick; when a field is zero the composer is asked
     * instead.
     */
    public static final void Aircraftserializer(com.dalrobex.ice.ui.root.RootViewModel.deserialize content, Function0<Unit> onClick, Composer composer, int i) {
        // Calling getClass on a null argument throws NullPointerException, so both parameters must
        // be non-null before any group is opened.
        content.getClass();
        onClick.getClass();
        Composer group = composer.startRestartGroup(1093367186);
        int changed = i;
        // Fills content's field only when the caller left it zero: 4 means changed since the last
        // composition, 2 means unchanged.
        if ((i & 14) == 0) {
            changed = i | (group.DateComponentModel(content) ? 4 : 2);
        }
        int dirty = changed;
        // Same test for onClick one field higher: 32 when the instance changed, 16 when it is the
        // same.
        if ((i & 112) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 plus both parameters' state bits, and 18 is 2|16, both unchanged.
        // Example: i=0 with neither argument changed gives dirty 18, so the body is skipped if the
        // composer allows it; a new onClick gives 2|32=34, and 34&91=2, so the body runs.
        if ((dirty & 91) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Modifier fillModifier = setSeatNumber.getDescriptor((Modifier) Modifier.Companion);
            Modifier backgroundModifier = sendCrewMessageSync.getDescriptor(fillModifier, Color.serialize(Color.Aircraftserializer.ListPopupWindow(), 0.8f), getDataErrorById.setThumbTintMode());
            // True only when onClick's field reads 32 (changed), which forces the remembered
            // handler to be rebuilt.
            boolean onClickChanged = (dirty & 112) == 32;
            group.startReplaceGroup(593959038);
            Object clickHandler = group.rememberedValue();
            // The handler is kept in the composer's slot so recompositions with the same onClick
            // reuse it. It is recreated when onClick changed, or on the first pass, when the slot
            // holds the Empty marker.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new EmiratesApplication_HiltComponentsActivityCBuilderModule(onClick);
                group.updateRememberedValue(clickHandler);
            }
            group.endReplaceGroup();
            Modifier modifier = sendDisableCatalogRequest.childSerializers(backgroundModifier, false, null, (Function0) clickHandler, 7);
            MeasurePolicy boxPolicy = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            // The key hash and local map are read before the node is started because they describe
            // this position and are written into the node below.
            int boxKeyHash = group.getCompoundKeyHash();
            CompositionLocalMap boxLocals = group.getCurrentCompositionLocalMap();
            group.startReplaceGroup(439770924);
            Modifier boxModifier = sendRequest.Aircraft(group, modifier);
            group.endReplaceGroup();
            ServiceType.Aircraftserializer serviceType = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> boxFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // Node emission needs an applier, and a composer without one of type Applier fails
            // here with IllegalStateException.
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            // While inserting, boxFactory is handed to the composer to build a new node; on later
            // passes useNode reuses the node already in the tree.
            if (group.getInserting()) {
                group.Attributesserializer(boxFactory);
            } else {
                group.useNode();
            }
            ServiceType.Aircraftserializer serviceType2 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(group, boxPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer serviceType3 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(group, boxLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer serviceType4 = ServiceType.Aircraftserializer_4;
            Function2 boxSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            // The compound key hash is stored in a slot and applied to the node only on insertion
            // or when it differs from the stored value, so an unchanged hash is not re-applied on
            // every pass.
            if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), boxKeyHash)) {
                group.updateRememberedValue(Integer.valueOf(boxKeyHash));
                group.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            ServiceType.Aircraftserializer serviceType5 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(group, boxModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setActor actor = (setActor) setCast.INSTANCE;
            Modifier alignedModifier = actor.Aircraft((Modifier) Modifier.Companion, SeatPropertyTransferV1.getDescriptor.restoreActionViewStates());
            SeatPropertyTransferV1.getDescriptor seatDescriptor = SeatPropertyTransferV1.getDescriptor_3;
            Modifier buttonModifier = RoutesFilterParcelable.getDescriptor(alignedModifier, DpValues.of(16.0f));
            // Same changed test as for the first handler; the second handler is cached in its own
            // replace group with a different key, so the two slots stay apart.
            boolean onClickChangedAgain = (dirty & 112) == 32;
            group.startReplaceGroup(-727944003);
            Object buttonHandler = group.rememberedValue();
            if (onClickChangedAgain || buttonHandler == Composer.Companion.getEmpty()) {
                buttonHandler = new EmiratesApplication_HiltComponentsActivityRetainedCBuilderModule(onClick);
                group.updateRememberedValue(buttonHandler);
            }
            group.endReplaceGroup();
            // The child's content is a three-argument lambda wrapped with a fixed key and the
            // composer; it receives a scope, its own composer and its own changed bits.
            IPacInternalEventCallback.childSerializers((Function0) buttonHandler, buttonModifier, false, null, null, null, (Function3) setRemoteControllerId.Aircraft(488890671, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    getPairMode scope = (getPairMode) obj;
                    Composer innerComposer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "");
                    // When the bits under mask 81 equal 16, nothing passed in changed, and if the
                    // inner composer may skip, the text call is skipped.
                    if ((intValue & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        String str = content.setActiveIndicatorProgress;
                        Color.Aircraftserializer colors = Color.Aircraftserializer;
                        // The size argument masks Float.floatToIntBits(16.0f) to 32 bits and ORs
                        // in 4294967296L (1L<<32), which puts the float's raw bits in the low half
                        // and 1 in bit 32, the layout Compose uses for an sp TextUnit.
                        getCurrentLogLevel.deserialize(str, null, Color.Aircraftserializer.setQuery(), isThumbUp.FareOptionsPageTitle((Float.floatToIntBits(16.0f) & 4294967295L) | 4294967296L), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3456, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            }, group), group, 805306368, 508);
            Modifier paddedModifier = RoutesFilterParcelable.getDescriptor((Modifier) Modifier.Companion, DpValues.of(16.0f));
            SeatPropertyTransferV1.getDescriptor seatDescriptor2 = SeatPropertyTransferV1.getDescriptor_3;
            // The inner node's modifier starts from 16 dp padding, adds an alignment from actor,
            // then passes 160 dp to a further call.
            Modifier textColumnModifier = RoutesFilterParcelable.Aircraft(actor.Aircraft(paddedModifier, SeatPropertyTransferV1.getDescriptor.isShortcutKey()), 0.0f, 0.0f, 0.0f, DpValues.of(160.0f), 7);
            getParentMediaUriList mediaUriList = getParentMediaUriList.INSTANCE;
            getParentMediaUriList.Attributes attributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
            SeatPropertyTransferV1.getDescriptor seatDescriptor3 = SeatPropertyTransferV1.getDescriptor_3;
            // The inner node's measure policy comes from the arrangement attributes and an
            // alignment; the same key-hash, locals and modifier steps as for the outer node
            // follow.
            MeasurePolicy columnPolicy = setFrequentFlierTier.Aircraftserializer(attributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), group, 0);
            int columnKeyHash = group.getCompoundKeyHash();
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            group.startReplaceGroup(439770924);
            Modifier columnModifier = sendRequest.Aircraft(group, textColumnModifier);
            group.endReplaceGroup();
            ServiceType.Aircraftserializer serviceType6 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.Attributesserializer(columnFactory);
            } else {
                group.useNode();
            }
            ServiceType.Aircraftserializer serviceType7 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(group, columnPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer serviceType8 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(group, columnLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            ServiceType.Aircraftserializer serviceType9 = ServiceType.Aircraftserializer_4;
            Function2 columnSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), columnKeyHash)) {
                group.updateRememberedValue(Integer.valueOf(columnKeyHash));
                group.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            ServiceType.Aircraftserializer serviceType10 = ServiceType.Aircraftserializer_4;
            onLoginEventFromSeat.Aircraftserializer(group, columnModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setGrdDestination destination = (setGrdDestination) setGenre.INSTANCE;
            String str = content.tryAttachBadgeToAnchor;
            ISurveyEventCallbackDefault isecd = ISurveyEventCallbackDefault.INSTANCE;
            int typographyKey = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest titleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(group).setMetaDataSoundTrack();
            INotificationSideChannelStub titleWeight = INotificationSideChannelStub.childSerializers.InspectableValueKtdebugInspectorInfo1();
            long titleSize = isThumbUp.FareOptionsPageTitle((Float.floatToIntBits(16.0f) & 4294967295L) | 4294967296L);
            // Title text uses a style taken from the composer's theme object, with a color, size
            // 16, a weight and a line height of 22 packed the same way as the 16.
            getCurrentLogLevel.deserialize(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ImageRequest.childSerializers(titleStyle, Color.Aircraftserializer.setQuery(), titleSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, isThumbUp.FareOptionsPageTitle((Float.floatToIntBits(22.0f) & 4294967295L) | 4294967296L), null, null, null, 0, 0, null, 16646136), group, 0, 0, 65534);
            // A separate element given 10 dp sits between the two texts.
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion, DpValues.of(10.0f)), group);
            String str2 = content.tryUpdateBadgeBounds;
            ISurveyEventCallbackDefault isecd2 = ISurveyEventCallbackDefault.INSTANCE;
            typographyKey = ISurveyEventCallbackDefault.DetailCreator;
            ImageRequest subtitleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(group).setMetaDataSoundTrack();
            long subtitleSize = isThumbUp.FareOptionsPageTitle((Float.floatToIntBits(16.0f) & 4294967295L) | 4294967296L);
            // The subtitle uses the same style source and size 16 but passes no weight and no line
            // height.
            getCurrentLogLevel.deserialize(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ImageRequest.childSerializers(subtitleStyle, Color.Aircraftserializer.setQuery(), subtitleSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212), group, 0, 0, 65534);
            // Closes the inner node; this must come before the arrow, which belongs to the outer
            // node.
            group.endNode();
            setServiceTypeToPed arrowPainter = addRequestFinishedListener.childSerializers(getTargets.Aircraft.ic_arrow, group, 0);
            Modifier arrowBase = (Modifier) Modifier.Companion;
            SeatPropertyTransferV1.getDescriptor seatDescriptor4 = SeatPropertyTransferV1.getDescriptor_3;
            // The arrow painter loaded from ic_arrow is drawn with the content description
            // "arrow", an alignment from actor, and 160 dp and 50 dp values.
            unregisterConnectingGate.Aircraft(arrowPainter, "arrow", RoutesFilterParcelable.Aircraft(actor.Aircraft(arrowBase, SeatPropertyTransferV1.getDescriptor.onItemsChanged()), DpValues.of(160.0f), 0.0f, 0.0f, DpValues.of(50.0f), 6), null, null, 0.0f, null, group, 56, 120);
            // Closes the outer node, so every node start in the body now has its end.
            group.endNode();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition.
        // Otherwise the scope gets an object built from content, onClick and i so that this group
        // alone can be recomposed.
        ScopeUpdateScope endScope = group.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new EmiratesApplication_HiltComponentsFragmentCBuilderModule(content, onClick, i));
        }
    }
}
