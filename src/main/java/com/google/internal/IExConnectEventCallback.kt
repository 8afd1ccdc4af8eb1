/*
 * Defines selection adjustment as a fun interface, with ready-made strategies in its companion.
 * none builds a selection directly from offsets read from the layout's two handle sources, and
 * marks it crossed only for CrossStatus.CROSSED. character passes that raw result through
 * Aircraftserializer. word and paragraph both call Aircraft, each with its own boundary object.
 * characterWithWordAccelerate reuses the previous selection and recomputes only one of its ends.
 */
package com.google.internal

import androidx.compose.foundation.text.selection.CrossStatus

/**
 * Turns a selection layout into an adjusted selection.
 */
public fun interface IExConnectEventCallback {
    public fun adjust(layout: IFlightMapImageEventCallbackDefault): IExConnectEventCallbackStub

    public companion object {
        /**
         * Takes the raw handle offsets as they are.
         */
        public val none: IExConnectEventCallback = IExConnectEventCallback { request ->
            val fromHttpUrl = request.SeatTransactionV1onTransactionsPushListener().SearchTabHeaderComponentModelCompanion(request.SeatTransactionV1onTransactionsPushListener().onSeatRemoteMediaQueueIndexChanged())

            // The end is computed the same way as the start, but from the second source object.
            val toHttpUrl = request.sendPushTransactions().SearchTabHeaderComponentModelCompanion(request.sendPushTransactions().onSeatRemoteMediaQueueHasNextPrevChanged())

            val crossHost = request.onSeatRemoteMediaQueueSubtitleChanged() == CrossStatus.CROSSED

            IExConnectEventCallbackStub(fromHttpUrl, toHttpUrl, crossHost)
        }

        public val character: IExConnectEventCallback = IExConnectEventCallback { request ->
            IFlightDataEventCallback.Aircraftserializer(none.adjust(request), request)
        }

        /**
         * Differs from paragraph only in the boundary object: IExConnectEventCallbackDeserialize2
         * here, and the line-break scan of IExConnectEventCallbackDeserialize3 there.
         */
        public val word: IExConnectEventCallback = IExConnectEventCallback { request ->
            IFlightDataEventCallback.Aircraft(request, IExConnectEventCallbackDeserialize2)
        }

        public val paragraph: IExConnectEventCallback = IExConnectEventCallback { request ->
            IFlightDataEventCallback.Aircraft(request, IExConnectEventCallbackDeserialize3)
        }

        /**
         * Moves one end of the previous selection; without a previous selection it behaves like [word].
         */
        public val characterWithWordAccelerate: IExConnectEventCallback = IExConnectEventCallback { request ->
            val previousSelection = request.onTransactionPullSuccess()

            if (previousSelection === null) {
                return@IExConnectEventCallback word.adjust(request)
            }

            val previousAnchor: IExConnectEventCallbackStub.deserialize
            val newAnchor: IExConnectEventCallbackStub.deserialize
            val startAnchor: IExConnectEventCallbackStub.deserialize
            val endAnchor: IExConnectEventCallbackStub.deserialize

            // Only one end is recomputed; the other one is kept from the previous selection.
            if (request.MediaQueueItem()) {
                previousAnchor = previousSelection.onSeatRemoteMediaQueuePlaybackEnded()
                newAnchor = IFlightDataEventCallback.Aircraft(request, request.SeatTransactionV1onTransactionsPushListener(), previousAnchor)
                startAnchor = newAnchor
                endAnchor = previousSelection.onSeatRemoteMediaQueuePlaybackStateChanged()
            } else {
                previousAnchor = previousSelection.onSeatRemoteMediaQueuePlaybackStateChanged()
                newAnchor = IFlightDataEventCallback.Aircraft(request, request.sendPushTransactions(), previousAnchor)
                startAnchor = previousSelection.onSeatRemoteMediaQueuePlaybackEnded()
                endAnchor = newAnchor
            }

            when {
                (newAnchor != previousAnchor) -> {
                    // Crossed when the layout reports CROSSED, or when it reports COLLAPSED and
                    // the start value is greater than the end value. For example, COLLAPSED with
                    // start 7 and end 3 gives true, and with start 3 and end 7 it gives false.
                    val crossHost = request.onSeatRemoteMediaQueueSubtitleChanged() == CrossStatus.CROSSED || (
                            request.onSeatRemoteMediaQueueSubtitleChanged() == CrossStatus.COLLAPSED &&
                            startAnchor.SeatRemoteMediaQueueV1SeatRemoteMediaQueuePlaybackStateChangeListener() > endAnchor.SeatRemoteMediaQueueV1SeatRemoteMediaQueuePlaybackStateChangeListener())
                    IFlightDataEventCallback.Aircraftserializer(IExConnectEventCallbackStub(startAnchor, endAnchor, crossHost), request)
                }

                else -> previousSelection
            }
        }
    }
}
