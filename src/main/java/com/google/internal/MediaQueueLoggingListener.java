/*
 * Logs the outcome of a request for the remote media queue property: a debug line on success, an
 * error line on failure, with the error details ignored.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener;
import aero.panasonic.inflight.services.utils.Log;

final class MediaQueueLoggingListener implements SeatRemoteMediaQueueListener {
    MediaQueueLoggingListener() {
    }

    @Override
    public final void onSeatRemoteMediaQueueCommandSendSuccess() {
        Log.d("RemoteMediaQueue", "getMediaQueue request sent succesfully");
    }

    @Override
    public final void onSeatRemoteMediaQueueCommandSendError(Error value) {
        Log.e("RemoteMediaQueue", "getMediaQueue request failed.");
    }
}
