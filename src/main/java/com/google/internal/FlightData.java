/*
 * Retries a recorder video setup. Unless the getNumber flag on the wrapped object's
 * val$asReadOnlyByteBufferList is set, it logs "Retry setupVideo #" followed by newCodedBuilder.
 * It then adds a getDepartureIata listener to the future from fetchFlightData, to run on the
 * keyToDirection executor.
 */
package com.google.internal;

import androidx.camera.core.SurfaceRequest;

public final class FlightData implements Runnable {
    public final getGroundSpeed$getDescriptor$2 copyToInternal;

    public FlightData(getGroundSpeed$getDescriptor$2 groundspeed_getdescriptor_2) {
        this.copyToInternal = groundspeed_getdescriptor_2;
    }

    public final void run() {
        getGroundSpeed$getDescriptor$2 groundspeed_getdescriptor_2 = this.copyToInternal;
        // Once getNumber is true, run does nothing, so a retry that was queued earlier is skipped.
        if (!groundspeed_getdescriptor_2.val$asReadOnlyByteBufferList.getNumber) {
            CdLanguageRequest.d("Recorder", "Retry setupVideo #" + groundspeed_getdescriptor_2.val$asReadOnlyByteBufferList.newCodedBuilder);
            getGroundSpeed.getDescriptor groundspeed_getdescriptor = groundspeed_getdescriptor_2.val$asReadOnlyByteBufferList;
            groundspeed_getdescriptor.this$0.fetchFlightData().addListener(new getDepartureIata(groundspeed_getdescriptor, groundspeed_getdescriptor.unsignedLexicographicalComparator, groundspeed_getdescriptor_2.val$asReadOnlyByteBufferList.newOutput), groundspeed_getdescriptor.this$0.keyToDirection);
        }
    }
}
