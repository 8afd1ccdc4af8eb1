/*
 * Emits one node for a HomeItem and lists the entries of its stopAsync and startAsync collections
 * inside it. The start mirrors AircraftComposableContent: capture composer state, create or reuse
 * the node, then write the captured values. Each non-empty list then gets an
 * onSubscribeDone.childSerializers call and a 16 dp setMessageToDisplay call, and for every entry
 * a getFlightNo.deserialize call followed by another 16 dp call. invoke never tests changedArg, so
 * this body has no skip path.
 */
package com.google.internal

import androidx.compose.runtime.Composer

internal class ItemListContent(private val item: HomeItem) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        columnArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        // text is the same HomeItem; its stopAsync and startAsync lists drive the two groups
        // below.
        val text = item
        val description = androidx.compose.ui.Modifier.Companion
        val removeGroup = setFrequentFlierTier.Aircraftserializer(
            getParentMediaUriList.IFlightDataEventCallbackDefault(),
            SeatPropertyTransferV1.getDescriptor.removeGroup(),
            composer,
            0
        )
        val fontSizeInverse = composer.compoundKeyHash
        val unboxFlow = composer.currentCompositionLocalMap
        composer.startReplaceGroup(439770924)
        // The bare Modifier.Companion goes to sendRequest.Aircraft; unlike
        // AircraftComposableContent, no size or padding is added here.
        val prop = sendRequest.Aircraft(composer, description)
        composer.endReplaceGroup()
        val metadata = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        // Throws before any node is opened, so a wrong applier leaves no node group unbalanced.
        if (composer.applier !is get) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        // When getInserting is true, metadata goes through Attributesserializer; otherwise
        // onVolumeChanged is called.
        if (composer.inserting) {
            composer.createNode(metadata)
        } else {
            composer.useNode()
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            removeGroup,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
        )
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            unboxFlow,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
        )
        val horizontalPadding = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        // fontSizeInverse is stored and applied only when getInserting is true or the
        // remembered value differs.
        if (composer.inserting || composer.rememberedValue() != fontSizeInverse) {
            composer.updateRememberedValue(fontSizeInverse)
            composer.apply(Integer.valueOf(fontSizeInverse), horizontalPadding)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            prop,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )
        // This group is opened even when stopAsync is empty and is always closed by the
        // endReplaceGroup after the block, so the group calls stay balanced.
        composer.startReplaceGroup(-1802909895)
        if (!text.stopAsync.isEmpty()) {
            // Runs once per non-empty list, before its first entry, with every other argument left
            // at null or zero.
            onSubscribeDone.childSerializers(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            val modifier = androidx.compose.ui.Modifier.Companion
            val callbackFlow = DpValues.of(16.0f)
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier, callbackFlow), composer)
            // Each entry is followed by one 16 dp setMessageToDisplay call, so with the leading
            // one a list of 2 entries makes 3 such calls.
            for (item in text.stopAsync) {
                getFlightNo.deserialize(item, composer, 0)
                val modifier2 = androidx.compose.ui.Modifier.Companion
                val callbackFlow2 = DpValues.of(16.0f)
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier2, callbackFlow2), composer)
            }
        }
        composer.endReplaceGroup()
        // A key different from the stopAsync group keeps the two lists' slots apart, even when
        // only one of them is empty.
        composer.startReplaceGroup(-1802896639)
        if (!text.startAsync.isEmpty()) {
            onSubscribeDone.childSerializers(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            val modifier3 = androidx.compose.ui.Modifier.Companion
            val callbackFlow3 = DpValues.of(16.0f)
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier3, callbackFlow3), composer)
            for (item in text.startAsync) {
                getFlightNo.deserialize(item, composer, 0)
                val modifier4 = androidx.compose.ui.Modifier.Companion
                val callbackFlow4 = DpValues.of(16.0f)
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier4, callbackFlow4), composer)
            }
        }
        composer.endReplaceGroup()
        // Closes the node from startReusableNode after both list groups have ended.
        composer.endNode()
        return Unit
    }
}
