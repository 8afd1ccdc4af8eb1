/*
 * Emits one layout node whose modifier chain ends with a TestTagElement of "disclaimer_message".
 * Inside that node it makes one getCurrentLogLevel.deserialize call, fed with
 * serializers.setAlignment, a 13f size value, a text style and a body derived from the alignment.
 * The node steps follow the same order as CountryProfile.deserialize. The compound key hash and
 * locals are read first, the modifier is materialized, and the node is created or reused. The
 * node's properties are then written before the content call.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagElement
import com.dalrobex.ice.ui.playlist.PlaylistViewModel

/**
 * Holds only serializers. Each invoke reads serializers.setAlignment again, so the message follows
 * whatever that property returns at composition time.
 */
internal class DisclaimerContentLambda(
    private val serializers: PlaylistViewModel.Aircraft.childSerializers
) : Function3<IContentDiscoveryCallbackStub, Composer, Int, Unit> {
    override fun invoke(
        stub: IContentDiscoveryCallbackStub,
        composer: Composer,
        changed: Int
    ): Unit {
        // Skipped only when bit 4 of changed is set, bits 0 and 6 are clear, and
        // getSkipping() is true. For example, 0x10 skips, but 0x11 and 0x50 do not.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = setSeatNumber.Aircraftserializer(Modifier)
            // The tag is chained after baseModifier with then, so
            // RoutesFilterParcelable.getDescriptor receives both as a single modifier.
            val testTag = TestTagElement("disclaimer_message")
            val entry =
                RoutesFilterParcelable.getDescriptor(
                    baseModifier.then(testTag),
                    FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp()
                )
            val measurePolicy =
                getYear.deserialize(
                    SeatPropertyTransferV1.getDescriptor.savePresenterStates(),
                    false
                )
            val compositeKeyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // Paired with the next endReplaceGroup().
            composer.startReplaceGroup(439770924)
            val materializedModifier = sendRequest.Aircraft(composer, entry)
            composer.endReplaceGroup()

            val factory =
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
            // Checked before startReusableNode, so a wrong applier throws before any node group is
            // opened.
            if (!(composer.applier is get)) {
                throw IllegalStateException("Invalid applier")
            }
            // Matched by the endNode at the end of this branch. The skip branch opens no node, so
            // it has no endNode either.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            // measurePolicy, then localMap, then materializedModifier after the hash block are
            // written into the node, in that order.
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                measurePolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
            )
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                localMap,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
            )
            val setCompositeKeyHash =
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
            // The hash is written only when getInserting() is true or rememberedValue() differs
            // from compositeKeyHash.
            if (composer.inserting || !CanadaPermanentResidentRequest.areEqual(
                    composer.rememberedValue(),
                    compositeKeyHash
                )
            ) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            onLoginEventFromSeat.Aircraftserializer(
                composer,
                materializedModifier,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
            )
            val message = serializers.setAlignment
            val textAlign = MediaMetadataCompat.getDescriptor.clamp()
            val textColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.AircraftCompanion(
                ISurveyEventCallbackDefault.AttributesCompanion(composer),
                composer
            )
            // Packed 13f text size unit value
            val fontSize = isThumbUp.FareOptionsPageTitle(13.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
            val textStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSoundTrack()
            // body depends only on textAlign, the clamp() value read from
            // MediaMetadataCompat.getDescriptor.
            val body = MediaMetadataCompat.getBody(textAlign)

            getCurrentLogLevel.deserialize(
                message,
                null,
                textColor,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                body,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                3072,
                0,
                65010
            )
            // Closes the node after the content call, so the content is emitted inside it.
            composer.endNode()
        }
        return Unit
    }
}
