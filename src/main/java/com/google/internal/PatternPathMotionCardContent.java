/*
 * Draws the contents of one pager card as a Function2 that takes a composer and a change mask. The
 * card list owner and the index are fixed at construction, and every image or text value is read
 * through getCards().get(index), so the index must stay valid for that list. An outer node holds
 * the optional image, and an inner node holds the three texts. Both nodes go through the same
 * applier check, create-or-reuse and key-hash steps, and they are closed back to back at the end.
 * Each image or text call gets a fixed string, and the texts also carry TestTagElement tags, which
 * give tests a stable handle.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagElement;

// Card body: optional image followed by title, subtitle and description.
final class PatternPathMotionCardContent implements Function2 {
    /**
     * Holds the card list owner. It is read through getCards() at each use rather than through a
     * stored card.
     */
    final com.dalrobex.home.model.AncillaryInformation ancillaryInformation;
    /**
     * Holds the card's position in getCards(). PatternPathMotion passes the pager page number
     * here.
     */
    final int index;

    /**
     * Stores both values without checking them. The index is first used when invoke reads the card
     * list.
     */
    PatternPathMotionCardContent(com.dalrobex.home.model.AncillaryInformation ancillaryInformation, int i) {
        this.ancillaryInformation = ancillaryInformation;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only bits 0, 1 and 3 of the second argument are tested. For example, 2 & 11 = 2 and 6 &
        // 11 = 2 both allow the skip path, while 3 & 11 = 3 always draws the body. The skip also
        // needs getSkipping to be true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            // On the skip path no node is started, so none of the closing endNode calls are
            // reached.
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = setSeatNumber.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), null, 3);
            // The fields are copied to locals for the drawing body. Both fields are final, so the
            // copies always match them.
            com.dalrobex.home.model.AncillaryInformation information = ancillaryInformation;
            int i = index;
            getParentMediaUriList getparentmediauris = getParentMediaUriList.INSTANCE;
            getParentMediaUriList.Attributes attributes = getParentMediaUriList.IFlightDataEventCallbackDefault();
            SeatPropertyTransferV1.getDescriptor getDescriptor = SeatPropertyTransferV1.getDescriptor_3;
            MeasurePolicy measurePolicy = setFrequentFlierTier.Aircraftserializer(attributes, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Only the modifier is resolved inside this replace group. Its key matches the other
            // node emissions in both files.
            composer.startReplaceGroup(439770924);
            Modifier modifier = sendRequest.Aircraft(composer, columnModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer aircraftserializer2 = ServiceType.Aircraftserializer_4;
            Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            // A non-Applier or null applier throws here, before any node of this card is started.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // A new node is built from nodeFactory only while inserting; otherwise the node
            // already in place is reused.
            if (composer.getInserting()) {
                composer.Attributesserializer(nodeFactory);
            } else {
                composer.useNode();
            }
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            onLoginEventFromSeat.Aircraftserializer(composer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            Function2 setKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            // The key hash is written only on insert or when it differs from the remembered value.
            // For example, a stored 17 and a new 17 skip apply, while a new 18 runs it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            onLoginEventFromSeat.Aircraftserializer(composer, modifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setGrdDestination destination = (setGrdDestination) setGenre.INSTANCE;
            // A null URL skips the image call, but the replace group around it is opened and
            // closed either way, so the later groups keep their place.
            String imageURL = information.getCards().get(i).getImageURL();
            composer.startReplaceGroup(-29268972);
            if (imageURL != null) {
                // The image area uses a 109 dp value. img_place_holder_bg is passed in both the
                // fourth and fifth slots of the image call.
                Modifier imageModifier = setSeatNumber.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), DpValues.of(109.0f));
                SystemEventsControllerSystemEventListener.Aircraft aircraft = SystemEventsControllerSystemEventListener.Aircraft_4;
                SystemEventsControllerSystemEventListener contentScale = SystemEventsControllerSystemEventListener.Aircraft.IntrinsicKtheightinlineddebugInspectorInfo1();
                setServiceTypeToPed placeholder = addRequestFinishedListener.childSerializers(R.drawable.img_place_holder_bg, composer, 0);
                CaptureFailedRetryQuirk.Aircraft(imageURL, "upgrade_card_image", imageModifier, addRequestFinishedListener.childSerializers(R.drawable.img_place_holder_bg, composer, 0), placeholder, null, null, null, null, null, contentScale, 0.0f, null, 0, composer, 37296, 6, 15328);
            }
            composer.endReplaceGroup();
            // The text node uses a 16 dp value from RoutesFilterParcelable.getDescriptor, applied
            // on the same base chain as the outer node.
            Modifier textColumnModifier = RoutesFilterParcelable.getDescriptor(setSeatNumber.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), null, 3), DpValues.of(16.0f));
            getParentMediaUriList getparentmediauris2 = getParentMediaUriList.INSTANCE;
            getParentMediaUriList.Attributes attributes2 = getParentMediaUriList.IFlightDataEventCallbackDefault();
            SeatPropertyTransferV1.getDescriptor getDescriptor2 = SeatPropertyTransferV1.getDescriptor_3;
            // The inner node is emitted while the outer node is still open, so the title, subtitle
            // and description become its children.
            MeasurePolicy measurePolicy2 = setFrequentFlierTier.Aircraftserializer(attributes2, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier modifier2 = sendRequest.Aircraft(composer, textColumnModifier);
            composer.endReplaceGroup();
            ServiceType.Aircraftserializer aircraftserializer4 = ServiceType.Aircraftserializer_4;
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
            onLoginEventFromSeat.Aircraftserializer(composer, measurePolicy2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            onLoginEventFromSeat.Aircraftserializer(composer, localMap2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            Function2 setKeyHash2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                composer.updateRememberedValue(keyHash2);
                composer.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            onLoginEventFromSeat.Aircraftserializer(composer, modifier2, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            setGrdDestination destination2 = (setGrdDestination) setGenre.INSTANCE;
            // The title uses the setMetaDataSoundTrack style and a fixed color. Where subtitle and
            // description pass an overflow value and 1, the title passes 0 and 0, and its trailing
            // masks are 0 and 65016 instead of 3120 and 54776.
            String cardTitle = information.getCards().get(i).getCardTitle();
            ISurveyEventCallbackDefault isecd = ISurveyEventCallbackDefault.INSTANCE;
            ImageRequest titleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
            long titleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.LanguageSelectorActivityspecialinlinedviewModelsdefault1();
            MediaMetadataCompat.getDescriptor getdescriptor = MediaMetadataCompat.getDescriptor;
            int titleAlign = getdescriptor.clamp();
            getCurrentLogLevel.deserialize(cardTitle, ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("upgrade_card_title")), titleColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
            // setMessageToDisplay.Aircraftserializer with a 4 dp value separates the title from
            // the subtitle, and it is repeated before the description.
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion, DpValues.of(4.0f)), composer);
            String subtitle = information.getCards().get(i).getSubtitle();
            ISurveyEventCallbackDefault isecd2 = ISurveyEventCallbackDefault.INSTANCE;
            // The subtitle is the only text that uses the setMetaDataSubtitle style. Its color
            // comes from ButtonComponentModelCompanion rather than from the fixed title color.
            ImageRequest request = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSubtitle();
            ISurveyEventCallbackDefault isecd3 = ISurveyEventCallbackDefault.INSTANCE;
            long subtitleColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
            MediaMetadataCompat.getDescriptor getdescriptor2 = MediaMetadataCompat.getDescriptor;
            int subtitleAlign = getdescriptor2.clamp();
            Modifier subtitleModifier = ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("upgrade_card_subtitle"));
            containsKey.childSerializers childSerializers1 = containsKey.childSerializers;
            int subtitleOverflow = childSerializers1.setFitsSystemWindows();
            // The subtitle and description calls take the same argument layout, differing only in
            // text, modifier, color and style.
            getCurrentLogLevel.deserialize(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(subtitleAlign), 0L, subtitleOverflow, false, 1, 0, null, request, composer, 48, 3120, 54776);
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion, DpValues.of(4.0f)), composer);
            String desc = information.getCards().get(i).getDesc();
            ISurveyEventCallbackDefault isecd4 = ISurveyEventCallbackDefault.INSTANCE;
            // The description reuses the title's setMetaDataSoundTrack style but takes the
            // subtitle's color helper.
            ImageRequest request2 = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack();
            ISurveyEventCallbackDefault isecd5 = ISurveyEventCallbackDefault.INSTANCE;
            long descColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelCompanion(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
            MediaMetadataCompat.getDescriptor getdescriptor3 = MediaMetadataCompat.getDescriptor;
            int descAlign = getdescriptor3.clamp();
            Modifier descModifier = ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("upgrade_card_description"));
            containsKey.childSerializers childSerializers2 = containsKey.childSerializers;
            int descOverflow = childSerializers2.setFitsSystemWindows();
            getCurrentLogLevel.deserialize(desc, descModifier, descColor, 0L, null, null, null, 0L, null, MediaMetadataCompat.getBody(descAlign), 0L, descOverflow, false, 1, 0, null, request2, composer, 48, 3120, 54776);
            // The first endNode closes the text node and the second closes the outer node,
            // mirroring the two startReusableNode calls in reverse.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
