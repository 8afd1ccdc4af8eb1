/*
 * Requests media by a single media id plus question collection ids, then marks its MediaItemSync
 * as pending, registers it and executes the request asynchronously.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

public final class MediaItemSync$3 implements Runnable {
    private String mediaId;
    private Set questionCollectionIds;

    private MediaItemSync sync;

    public MediaItemSync$3(MediaItemSync sync, String mediaId, Set questionCollectionIds) {
        this.sync = sync;
        this.mediaId = mediaId;
        this.questionCollectionIds = questionCollectionIds;
    }

    @Override
    public final void run() {
        String logTag = MetadataController.PassengerMealTabsComponentModelCompanion();
        Log.d(logTag, "MediaAggregateSync");
        MetadataController mc = sync.ICrewCartCallbackStub.get();
        if (mc == null) {
            // Returns quietly when the sync's controller is gone.
            return;
        }
        Request request = mc.Aircraftserializer(mediaId, questionCollectionIds, sync.itemListListener);
        // Must come before executeAsync, or an early reply would be dropped by the sync's pending
        // check.
        sync.ICrewCartServiceStub = true;
        MetadataController.AlignmentCenter(mc).add(sync);
        request.executeAsync();
    }
}
