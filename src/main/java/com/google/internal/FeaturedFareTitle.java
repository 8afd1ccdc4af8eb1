/*
 * Composable section with a clickable header and a body that expands. The header holds a title and
 * an arrow icon; the body shows the items as one styled text with links. One remembered expanded
 * flag is shared by everything: two click handlers flip it, the arrow's rotation animates toward
 * 180 or 0 from it, and the body receives it on every composition. Layout nodes are emitted by
 * hand in a fixed order: outer container, then header row with title and icon, then body. Each
 * endNode closes the innermost open node. A clicked link's target string goes to the optional
 * onLinkClick callback.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FeaturedFareTitle {
    /**
     * title and items must be non-null; the defaults bits pick which optional parameters fall back
     * to defaults.
     */
    public static final void Aircraft(final String title, final List<? extends getOfferTitleannotations> items, Modifier modifier, final Function1<? super String, Unit> onLinkClick, Composer parentComposer, final int changed, final int defaults) {
        Modifier modifier2;
        String contentDescription;
        // Null title or items throw before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(items, "");
        // The restart group opened here ends at endRestartGroup at the bottom. Every replace group
        // and node opened in between must close first, innermost first.
        Composer composer = parentComposer.startRestartGroup(-1838127988);
        // Bit 4 of defaults swaps the caller's modifier for the empty Modifier.Companion.
        if ((defaults & 4) != 0) {
            modifier2 = (Modifier) Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Bit 8 of defaults forces the handler to null, even if onLinkClick was passed. Links are
        // then still added, but with no listener.
        final Function1<? super String, Unit> linkHandler = (defaults & 8) != 0 ? null : onLinkClick;
        // remembered expanded flag, starts collapsed
        composer.startReplaceGroup(1819881073);
        // On first composition rememberedValue returns the empty marker, so a state built from
        // Boolean.FALSE is created and stored. Later passes reuse it, so the expanded flag
        // survives recomposition.
        Object sendState = composer.rememberedValue();
        if (sendState == Composer.Companion.getEmpty()) {
            sendState = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(Boolean.FALSE);
            composer.updateRememberedValue(sendState);
        }
        final MutableState expanded = (MutableState) sendState;
        composer.endReplaceGroup();
        State expandedState = (State) expanded;
        // arrow rotation follows the expanded flag
        State<Float> iconRotation = onComponentUploadRequestError.childSerializers(((Boolean) expandedState.getValue()).booleanValue() ? 180.0f : 0.0f, (IComponentCallbackDefault) onComponentUploadRequestSuccess.childSerializers(0.0f, 400.0f, Float.valueOf(0.01f), 1), 0.0f, null, composer, 0, 28);
        ISurveyEventCallbackDefault isecd = ISurveyEventCallbackDefault.INSTANCE;
        int detailCreator = ISurveyEventCallbackDefault.DetailCreator;
        // The caller's modifier comes first in this chain, so every later step wraps it.
        Modifier styledModifier = onConfigurationChanged.deserialize(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, ((IfeDataService) ISurveyEventCallbackDefault.Behaviour(composer).setSurveySummaryReceivedListener()), true, 0L, 0L, 0, 124927);
        ISurveyEventCallbackDefault isecd2 = ISurveyEventCallbackDefault.INSTANCE;
        int detailCreator2 = ISurveyEventCallbackDefault.DetailCreator;
        Modifier descriptor = sendCrewMessageSync.getDescriptor(styledModifier, OlciMultiPassengerListFragmentExternalSyntheticLambda0.BehaviourCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer), getDataErrorById.setThumbTintMode());
        RatingCompat1.Aircraftserializer aircraftserializer = RatingCompat1.Aircraftserializer;
        Modifier modifier3 = setSeatNumber.Aircraftserializer(EPGRequestParcelable.deserialize(descriptor, (cancelExtvMetadataRequest) onComponentUploadRequestSuccess.childSerializers(0.0f, 10000.0f, RatingCompat1.KeyValueserializer(sendAdvertisingRequest.addImage()), 1), 2));
        FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer aircraftserializer3 = FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.INSTANCE;
        // The composed click modifier is built at its use site. Its factory remembers an
        // interaction source and attaches a click that toggles expanded for the outer container.
        Modifier modifier4 = RoutesFilterParcelable.deserialize(modifier3, FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accessgetCountryPrefp(), DpValues.of(0.0f)).then((Modifier) new ComposedModifier(AuthFailureError.SelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem2(), new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Modifier modifier5 = (Modifier) obj;
                Composer innerComposer = (Composer) obj2;
                Number changedFlags = (Number) obj3;
                Intrinsics.checkNotNullParameter(modifier5, "");
                // Two nested replace groups keep the remembered interaction source in a fixed
                // slot. Both close before the modifier is returned.
                innerComposer.startReplaceGroup(-230576139);
                innerComposer.startReplaceGroup(-229119411);
                Object sendState2 = innerComposer.rememberedValue();
                // The interaction source is created only the first time and then reused, so its
                // state persists across recomposition.
                if (sendState2 == Composer.Companion.getEmpty()) {
                    sendState2 = (getExactMatch) new getFrequentFlierTier();
                    innerComposer.updateRememberedValue(sendState2);
                }
                getExactMatch interactionSource = (getExactMatch) sendState2;
                innerComposer.endReplaceGroup();
                // This callback and the icon's callback capture the same expanded state, so either
                // click flips one shared flag.
                Modifier descriptor2 = sendDisableCatalogRequest.getDescriptor(modifier5, interactionSource, null, false, null, new FeaturedFareTitle$childSerializers$5(expanded), 28);
                innerComposer.endReplaceGroup();
                return descriptor2;
            }
        }));
        getParentMediaUriList mediaUriList = getParentMediaUriList.INSTANCE;
        getParentMediaUriList.Attributes rowArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault();
        SeatPropertyTransferV1.getDescriptor alignments = SeatPropertyTransferV1.getDescriptor_3;
        // Measure policy for the outer container, built from the row arrangement and alignment
        // above. It is pushed onto the node after the node is created or reused.
        MeasurePolicy id = setFrequentFlierTier.Aircraftserializer(rowArrangement, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
        // The key hash and composition locals are read before the node starts, so they describe
        // this position in the tree.
        int sendMetadata = composer.getCompoundKeyHash();
        CompositionLocalMap e = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier rowModifier = sendRequest.Aircraft(composer, modifier4);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer aircraftserializer2 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        // A node can only be emitted with an Applier. Any other applier stops composition with
        // IllegalStateException.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier");
        }
        // This startReusableNode is matched by the endNode near the end of the method. The factory
        // runs only while inserting; otherwise the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer aircraftserializer4 = ServiceType.Aircraftserializer_4;
        // The measure policy, locals and modifier are set on every pass. The key hash is handled
        // separately below.
        onLoginEventFromSeat.Aircraftserializer(composer, id, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer5 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, e, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer6 = ServiceType.Aircraftserializer_4;
        Function2 setCompositeKey = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        // The hash is stored and applied only when the node is new or the hash differs from the
        // remembered one. On a plain recomposition at the same position, nothing is written.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sendMetadata)) {
            composer.updateRememberedValue(Integer.valueOf(sendMetadata));
            composer.apply(Integer.valueOf(sendMetadata), setCompositeKey);
        }
        ServiceType.Aircraftserializer aircraftserializer7 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, rowModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        setGrdDestination destination = (setGrdDestination) setGenre.INSTANCE;
        SeatPropertyTransferV1.getDescriptor alignments2 = SeatPropertyTransferV1.getDescriptor_3;
        SeatPropertyTransferV1.deserialize centerAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
        Modifier baseModifier = (Modifier) Modifier.Companion;
        // The header row starts from a fresh Modifier, not the caller's, so only the outer
        // container carries the caller's modifier. It gets 12 dp vertical padding and 0
        // horizontally.
        float verticalPadding = DpValues.of(12.0f);
        Modifier paddedModifier = RoutesFilterParcelable.deserialize(baseModifier, DpValues.of(0.0f), verticalPadding);
        getParentMediaUriList mediaUriList2 = getParentMediaUriList.INSTANCE;
        // The inner row's measure policy uses the center alignment from removeItemAt.
        MeasurePolicy id2 = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(), centerAlignment, composer, 48);
        // Same emission sequence as the outer container. This node stays open until the endNode
        // after the icon, so the title and icon become its children.
        int sendMetadata2 = composer.getCompoundKeyHash();
        CompositionLocalMap e2 = composer.getCurrentCompositionLocalMap();
        composer.startReplaceGroup(439770924);
        Modifier rowModifier2 = sendRequest.Aircraft(composer, paddedModifier);
        composer.endReplaceGroup();
        ServiceType.Aircraftserializer aircraftserializer8 = ServiceType.Aircraftserializer_4;
        Function0<ServiceType> nodeFactory2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier");
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.Attributesserializer(nodeFactory2);
        } else {
            composer.useNode();
        }
        ServiceType.Aircraftserializer aircraftserializer9 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, id2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer10 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, e2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
        ServiceType.Aircraftserializer aircraftserializer11 = ServiceType.Aircraftserializer_4;
        Function2 setCompositeKey2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sendMetadata2)) {
            composer.updateRememberedValue(Integer.valueOf(sendMetadata2));
            composer.apply(Integer.valueOf(sendMetadata2), setCompositeKey2);
        }
        ServiceType.Aircraftserializer aircraftserializer12 = ServiceType.Aircraftserializer_4;
        onLoginEventFromSeat.Aircraftserializer(composer, rowModifier2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
        Modifier titleModifier = getPairMode.deserialize((getPairMode) setAuthToken.INSTANCE, (Modifier) Modifier.Companion, 6.0f);
        MediaMetadataCompat.getDescriptor textAligns = MediaMetadataCompat.getDescriptor;
        int clamp = textAligns.clamp();
        ISurveyEventCallbackDefault isecd3 = ISurveyEventCallbackDefault.INSTANCE;
        int detailCreator3 = ISurveyEventCallbackDefault.DetailCreator;
        ImageRequest baseStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
        INotificationSideChannelStub.childSerializers fontWeights = INotificationSideChannelStub.childSerializers;
        // A copy of the theme's base text style with a different font weight from fontWeights.
        ImageRequest titleStyle = ImageRequest.childSerializers(baseStyle, 0L, 0L, fontWeights.TextToolbarStatus(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211);
        ISurveyEventCallbackDefault isecd4 = ISurveyEventCallbackDefault.INSTANCE;
        int detailCreator4 = ISurveyEventCallbackDefault.DetailCreator;
        // The title color is read from the theme colors through this composer. The icon tint and
        // the body text use the same source.
        long titleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.serializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
        MediaMetadataCompat body = MediaMetadataCompat.getBody(clamp);
        // Draws the title with the color, alignment and style prepared above.
        getCurrentLogLevel.deserialize(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, body, 0L, 0, false, 0, 0, null, titleStyle, composer, changed & 14, 0, 65016);
        setServiceTypeToPed arrowIcon = addRequestFinishedListener.childSerializers(R.drawable.ic_arrow_down_black, composer, 0);
        Modifier iconBaseModifier = (Modifier) Modifier.Companion;
        // A second click modifier, on the icon alone. It builds its own interaction source and
        // toggles the same expanded flag through FeaturedFareTitle$Aircraftserializer$4.
        Modifier iconModifier = iconBaseModifier.then((Modifier) new ComposedModifier(AuthFailureError.SelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem2(), new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Modifier modifier5 = (Modifier) obj;
                Composer innerComposer = (Composer) obj2;
                Number changedFlags = (Number) obj3;
                Intrinsics.checkNotNullParameter(modifier5, "");
                innerComposer.startReplaceGroup(-230576139);
                innerComposer.startReplaceGroup(-229119411);
                Object sendState2 = innerComposer.rememberedValue();
                if (sendState2 == Composer.Companion.getEmpty()) {
                    sendState2 = (getExactMatch) new getFrequentFlierTier();
                    innerComposer.updateRememberedValue(sendState2);
                }
                getExactMatch interactionSource = (getExactMatch) sendState2;
                innerComposer.endReplaceGroup();
                Modifier descriptor2 = sendDisableCatalogRequest.getDescriptor(modifier5, interactionSource, null, false, null, new FeaturedFareTitle$Aircraftserializer$4(expanded), 28);
                innerComposer.endReplaceGroup();
                return descriptor2;
            }
        }));
        // Reading the animated value here makes this composition follow the animation. At exactly
        // 0, the plain icon modifier is used with no extra layer. Any other angle, such as 90
        // partway through a toggle, is passed to the same styling call used for the container.
        float rotation = ((Number) iconRotation.getValue()).floatValue();
        Modifier rotatedModifier = rotation != 0.0f ? onConfigurationChanged.deserialize(iconModifier, 0.0f, 0.0f, 0.0f, 0.0f, rotation, 0.0f, 0L, null, false, 0L, 0L, 0, 130815) : iconModifier;
        // The label names what a click will do: when expanded it reads Collapse, when collapsed it
        // reads Expand.
        if (((Boolean) expandedState.getValue()).booleanValue()) {
            contentDescription = "Collapse";
        } else {
            contentDescription = "Expand";
        }
        buildSetProperty.deserialize tints = buildSetProperty.wrapList;
        ISurveyEventCallbackDefault isecd5 = ISurveyEventCallbackDefault.INSTANCE;
        int detailCreator5 = ISurveyEventCallbackDefault.DetailCreator;
        // The icon is tinted with the theme color also used for the title.
        unregisterConnectingGate.Aircraft(arrowIcon, contentDescription, rotatedModifier, null, null, 0.0f, buildSetProperty.deserialize.FlightFilterComponentContent(OlciMultiPassengerListFragmentExternalSyntheticLambda0.serializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer)), composer, 8, 56);
        // Closes the header row node. Everything after this is a child of the outer container
        // until the final endNode.
        composer.endNode();
        // expandable body: the items joined into one annotated text
        setChannelUris.deserialize(destination, ((Boolean) expandedState.getValue()).booleanValue(), null, null, null, null, (Function3) setRemoteControllerId.Aircraft(1925736282, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                setCategory scope = (setCategory) obj;
                Composer innerComposer = (Composer) obj2;
                Number changedFlags = (Number) obj3;
                Intrinsics.checkNotNullParameter(scope, "");
                innerComposer.startReplaceGroup(-9764088);
                Function1 handler = linkHandler;
                // A fresh builder on each run, so text from an earlier composition never carries
                // over.
                AsyncHttpStack.deserialize builder = new AsyncHttpStack.deserialize(0, 1, null);
                innerComposer.startReplaceGroup(-9762823);
                for (getOfferTitleannotations item : items) {
                    // One replace group per item gives each item's remembered link listener its
                    // own slot. It is closed after whichever branch ran.
                    innerComposer.startReplaceGroup(-9761869);
                    if (item instanceof getOfferTitleannotations.deserialize) {
                        INotificationSideChannelStub.childSerializers fontWeights2 = INotificationSideChannelStub.childSerializers;
                        INotificationSideChannelStub boldWeight = fontWeights2.getShouldCreateCompositionOnAttachedToWindowannotations();
                        // Pushes a span style with that font weight and keeps its index. The
                        // finally block pops it even if append throws, so the style never leaks
                        // onto later items.
                        int styleIndex = builder.getDescriptor(new createInputStream(0L, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                        try {
                            String text = ((getOfferTitleannotations.deserialize) item).isIntact;
                            builder.getDepartureCodeannotations.append(text);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.beginUpload(styleIndex);
                        }
                    } else if (item instanceof getOfferTitleannotations.Aircraft) {
                        // Plain item: the text is appended with no extra span, because each pushed
                        // style has already been popped.
                        String text = ((getOfferTitleannotations.Aircraft) item).isEvenLevel;
                        builder.getDepartureCodeannotations.append(text);
                    } else {
                        // An item that is none of the three subtypes throws
                        // NoWhenBranchMatchedException and ends this composition of the body.
                        if (!(item instanceof getOfferTitleannotations.childSerializers)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        AsyncHttpStack.Aircraft stackCompanion = AsyncHttpStack.Aircraft;
                        String url = ((getOfferTitleannotations.childSerializers) item).elementData;
                        fromMediaMetadata.deserialize decorations = fromMediaMetadata.deserialize;
                        fromMediaMetadata decoration = decorations.hasDependencies();
                        // The link style sets only a text decoration. It is wrapped in the
                        // link-styles holder with the other style slots left null.
                        createInputStream linkStyle = new createInputStream(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, null, null, 61439, null);
                        ImageLoaderImageCache linkStyles = new ImageLoaderImageCache(linkStyle, null, null, null, 14, null);
                        Function1 linkListener;
                        // With no handler the link is still added, but with no listener.
                        if (handler == null) {
                            linkListener = null;
                        } else {
                            // This group exists only when handler is non-null, so switching
                            // between null and a handler changes the group structure rather than
                            // shifting other slots.
                            innerComposer.startReplaceGroup(1197898334);
                            boolean handlerChanged = innerComposer.changed(handler);
                            Object cached = innerComposer.rememberedValue();
                            // The listener is rebuilt on first use or when the composer reports
                            // handler as changed. Otherwise the remembered function is reused,
                            // keeping the same instance across passes.
                            if (handlerChanged || cached == Composer.Companion.getEmpty()) {
                                // forwards the clicked link's target to the handler
                                cached = (Function1<getBuf, Unit>) link -> {
                                    Intrinsics.checkNotNullParameter(handler, "");
                                    Intrinsics.checkNotNullParameter(link, "");
                                    getBuf.Aircraft urlLink;
                                    // Only getBuf.Aircraft links carry a target. Other link types,
                                    // and a null target, return without calling handler.
                                    if (link instanceof getBuf.Aircraft) {
                                        urlLink = (getBuf.Aircraft) link;
                                    } else {
                                        urlLink = null;
                                    }
                                    if (urlLink != null) {
                                        String target = urlLink.getNodeannotations();
                                        if (target != null) {
                                            handler.invoke(target);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                };
                                innerComposer.updateRememberedValue(cached);
                            }
                            linkListener = (Function1) cached;
                            innerComposer.endReplaceGroup();
                        }
                        // A new adapter is made on each run, but it equals the previous one,
                        // because equality follows the remembered listener it wraps.
                        builder.Aircraftserializer(returnBuf.deserialize(url, linkStyles, linkListener != null ? (ByteArrayPool) new FeaturedFareTitle$getDescriptor(linkListener) : null));
                    }
                    innerComposer.endReplaceGroup();
                }
                innerComposer.endReplaceGroup();
                // Finishes the builder once every item is appended, then closes the group opened
                // at the start of the lambda.
                AsyncHttpStack text = builder.CombinedModifier();
                innerComposer.endReplaceGroup();
                MediaMetadataCompat.getDescriptor textAligns2 = MediaMetadataCompat.getDescriptor;
                int clamp2 = textAligns2.clamp();
                ISurveyEventCallbackDefault isecd6 = ISurveyEventCallbackDefault.INSTANCE;
                int detailCreator6 = ISurveyEventCallbackDefault.DetailCreator;
                // 12 packed together with its unit type bit
                ImageRequest bodyStyle = ImageRequest.childSerializers(ISurveyEventCallbackDefault.BoldTextComponentModel(innerComposer).setMetaDataSoundTrack(), 0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(12.0f) & 0xffffffffL | 0x100000000L), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213);
                ISurveyEventCallbackDefault isecd7 = ISurveyEventCallbackDefault.INSTANCE;
                int detailCreator7 = ISurveyEventCallbackDefault.DetailCreator;
                // The body text uses the theme color and the 12-size style above.
                getCurrentLogLevel.deserialize(text, null, OlciMultiPassengerListFragmentExternalSyntheticLambda0.serializer(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer), innerComposer), 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(clamp2), 0L, 0, false, 0, 0, null, null, bodyStyle, innerComposer, 0, 0, 130554);
                return Unit.INSTANCE;
            }
        }, composer), composer, 1572870, 30);
        // Closes the outer container node. No node remains open, so the restart group can end.
        composer.endNode();
        // schedules recomposition with the same arguments
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the already-resolved modifier2 and linkHandler, together with the original
            // changed and defaults values.
            scope.updateScope(new getToannotations(title, items, modifier2, linkHandler, changed, defaults));
        }
    }
}
