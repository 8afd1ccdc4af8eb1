package com.google.internal

internal class ItemListContent(private val item: HomeItem) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        columnArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as remove
        val text = item
        val description = androidx.compose.ui.Modifier.Companion
        val removeGroup = setFrequentFlierTier.Aircraftserializer(
            getParentMediaUriList.IFlightDataEventCallbackDefault(),
            SeatPropertyTransferV1.getDescriptor.removeGroup(),
            composer,
            0
        )
        val fontSizeInverse = composer.sendMetadata()
        val unboxFlow = composer.sendQueueTitle()
        composer.SortSelectorComponentContent(439770924)
        val prop = sendRequest.Aircraft(composer, description)
        composer.sendCaptioningEnabled()
        val metadata = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        // An applier that is not a get throws IllegalStateException before
        // MediaSessionCompatMediaSessionImplBase1 is reached.
        if (composer.getApplier() !is get) {
            throw IllegalStateException("Invalid applier")
        }
        composer.MediaSessionCompatMediaSessionImplBase1()
        // When getPackageNameForUid is true, metadata goes through Attributesserializer; otherwise
        // onVolumeChanged is called.
        if (composer.getPackageNameForUid()) {
            composer.Attributesserializer(metadata)
        } else {
            composer.onVolumeChanged()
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
        // fontSizeInverse is stored and applied only when getPackageNameForUid is true or the
        // remembered value differs.
        if (composer.getPackageNameForUid() || composer.sendState() != fontSizeInverse) {
            composer.DateComponentModelCompanion(fontSizeInverse)
            composer.Aircraftserializer(Integer.valueOf(fontSizeInverse), horizontalPadding)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            prop,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )
        // This group is opened even when stopAsync is empty and is always closed by the
        // sendCaptioningEnabled after the block, so the group calls stay balanced.
        composer.SortSelectorComponentContent(-1802909895)
        // An empty stopAsync emits nothing for this section: no onSubscribeDone call and no
        // spacing.
        if (!text.stopAsync.isEmpty()) {
            onSubscribeDone.childSerializers(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            val modifier = androidx.compose.ui.Modifier.Companion
            val callbackFlow = newHeartRating.FlexiResultsComponentModelCompanion(16.0f)
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier, callbackFlow), composer)
            // Every entry is followed by a 16.0f setMessageToDisplay, so the last entry also gets
            // trailing space.
            for (item in text.stopAsync) {
                getFlightNo.deserialize(item, composer, 0)
                val modifier2 = androidx.compose.ui.Modifier.Companion
                val callbackFlow2 = newHeartRating.FlexiResultsComponentModelCompanion(16.0f)
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier2, callbackFlow2), composer)
            }
        }
        composer.sendCaptioningEnabled()
        // Same pattern as the stopAsync section: the group is always opened and closed, and its
        // content is emitted only when startAsync has entries.
        composer.SortSelectorComponentContent(-1802896639)
        if (!text.startAsync.isEmpty()) {
            onSubscribeDone.childSerializers(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            val modifier3 = androidx.compose.ui.Modifier.Companion
            val callbackFlow3 = newHeartRating.FlexiResultsComponentModelCompanion(16.0f)
            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier3, callbackFlow3), composer)
            // Every entry is followed by a 16.0f setMessageToDisplay, including the last.
            for (item in text.startAsync) {
                getFlightNo.deserialize(item, composer, 0)
                val modifier4 = androidx.compose.ui.Modifier.Companion
                val callbackFlow4 = newHeartRating.FlexiResultsComponentModelCompanion(16.0f)
                setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(modifier4, callbackFlow4), composer)
            }
        }
        composer.sendCaptioningEnabled()
        composer.MediaSessionCompatMediaSessionImplApi28()
        return Unit
    }
}
