/*
 * Composable that emits a node whose children are a clickable view from
 * OlciViewFlightLoadButtonHolder1 and the body from forValue.getDescriptor, both driven by the
 * loaded state. Content first packs which of its three arguments changed into a dirty bit set. It
 * skips all work when none did, and otherwise hands a composable lambda to
 * ImageFetcherControllerRequestHandlerMessageId.deserialize. Inside that lambda a reusable node is
 * created or reused and given its measure policy, composition locals, key hash and modifier before
 * its children are emitted and endNode closes it. The restart group at the end registers a
 * ShapeTrimPathType built from the same arguments.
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

public final class ComposeContent {
    /**
     * state, content and onChange must be non-null. $changed carries the caller's change bits in
     * 3-bit slots: bits 1–3 for state, 4–6 for content and 7–9 for onChange, as the masks 14, 112
     * and 896 below select.
     */
    public static final void Content(final dataLoadComplete<com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel.Aircraft> state, final Function0<Unit> content, final Function1<? super LottieAnimationViewSavedState, Unit> onChange, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(content, "");
        Intrinsics.checkNotNullParameter(onChange, "");
        // Opens a restart group that endRestartGroup closes at the end on both the run and the
        // skip path.
        Composer $composer2 = $composer.startRestartGroup(-844880590);
        int $dirty2 = $changed;
        // When the caller left a slot empty, the composer is asked whether that argument changed.
        // Changed gives 4 and unchanged gives 2 for state; the pairs are 32/16 for content and
        // 256/128 for onChange.
        if (($changed & 14) == 0) {
            $dirty2 |= $composer2.DateComponentModel(state) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer2.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty = $dirty2 | ($composer2.changedInstance(onChange) ? 256 : 128);
        } else {
            $dirty = $dirty2;
        }
        // Skip the body when no input changed and the composer allows skipping
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            ImageFetcherControllerRequestHandlerMessageId.deserialize(null, null, 0L, 0L, null, 0.0f, (Function2) setRemoteControllerId.Aircraft(1743126382, new Function2() {

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer = (Composer) obj;
                    // The lambda skips its own body when its flags masked with 11 equal 2 and the
                    // composer is skipping.
                    if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        final dataLoadComplete complete = state;
                        final Function1 allowance = onChange;
                        final Function0 contentLambda = content;
                        final Modifier modifier = Modifier.Companion;
                        getParentMediaUriList list = getParentMediaUriList.INSTANCE;
                        getParentMediaUriList.Attributes attributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
                        SeatPropertyTransferV1.getDescriptor descriptorCompanion = SeatPropertyTransferV1.getDescriptor_3;
                        // The measure policy is built before the node starts and is applied by the
                        // first setter call after the node exists.
                        final MeasurePolicy id = setFrequentFlierTier.Aircraftserializer(attributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), $composer, 0);
                        final int sendMetadata = $composer.getCompoundKeyHash();
                        final CompositionLocalMap e = $composer.getCurrentCompositionLocalMap();
                        $composer.startReplaceGroup(439770924);
                        final Modifier modifier1 = sendRequest.Aircraft($composer, modifier);
                        $composer.endReplaceGroup();
                        ServiceType.Aircraftserializer nodeCompanion = ServiceType.Aircraftserializer_4;
                        final Function0 nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                        if (!($composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        // Pairs with endNode at the end of this branch; every node setter call and
                        // child emission must fall between the two.
                        $composer.startReusableNode();
                        // A new node is created from nodeFactory only when getInserting is
                        // true; otherwise onVolumeChanged runs instead.
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ServiceType.Aircraftserializer nodeCompanion2 = ServiceType.Aircraftserializer_4;
                        // Each setter call passes a value together with a setter function from
                        // ServiceType.Aircraftserializer. The measure policy goes first, then the
                        // composition locals, then the key hash and finally the modifier.
                        onLoginEventFromSeat.Aircraftserializer($composer, id, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer nodeCompanion3 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer($composer, e, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                        ServiceType.Aircraftserializer nodeCompanion4 = ServiceType.Aircraftserializer_4;
                        final Function2 setKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                        // sendMetadata is stored and passed on with setKeyHash only when
                        // getInserting is true or the stored state differs from it, so an
                        // unchanged value does no extra work.
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), sendMetadata)) {
                            $composer.updateRememberedValue(sendMetadata);
                            $composer.apply(Integer.valueOf(sendMetadata), setKeyHash);
                        }
                        ServiceType.Aircraftserializer nodeCompanion5 = ServiceType.Aircraftserializer_4;
                        onLoginEventFromSeat.Aircraftserializer($composer, modifier1, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                        setGrdDestination destination = (setGrdDestination) setGenre.INSTANCE;
                        // Only a dataLoadComplete.getDescriptor state supplies text: its
                        // PolylineManagerCollection is cast to AudioCategoryViewModel.Aircraft and
                        // its Month is read. Any other state gives an empty string.
                        dataLoadComplete.getDescriptor descriptor = complete instanceof dataLoadComplete.getDescriptor ? (dataLoadComplete.getDescriptor) complete : null;
                        String i18nString = descriptor == null ? "" : ((com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel.Aircraft) descriptor.PolylineManagerCollection).Month;
                        $composer.startReplaceGroup(-393776533);
                        boolean invalid$iv = $composer.changed(allowance);
                        Object it$iv = $composer.rememberedValue();
                        // Reuse the remembered callback unless the change handler differs
                        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                            // The callback always passes the fixed
                            // LottieAnimationViewSavedState.Aircraft.INSTANCE to onChange,
                            // whatever triggered it.
                            it$iv = (Function0<Unit>) () -> {
                                Intrinsics.checkNotNullParameter(allowance, "");
                                allowance.invoke(LottieAnimationViewSavedState.Aircraft.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            $composer.updateRememberedValue(it$iv);
                        }
                        $composer.endReplaceGroup();
                        // The text and the remembered callback are the only non-null, non-zero
                        // values passed here.
                        OlciViewFlightLoadButtonHolder1.Aircraftserializer(null, i18nString, 0L, (Function0) it$iv, 0L, 0.0f, null, null, $composer, 0, 245);
                        // The body receives the same state, content and onChange and is emitted as
                        // a child of the node opened above.
                        forValue.getDescriptor(complete, contentLambda, allowance, $composer, dataLoadComplete.getPolygons);
                        $composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, 1572864, 63);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered. Otherwise the
        // scope keeps a ShapeTrimPathType holding the original arguments and $changed, so this
        // content can run again on its own.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShapeTrimPathType(state, content, onChange, $changed));
        }
    }
}
