/*
 * Starts an asynchronous search by field for a MediaItemSync, passing the search field attributes
 * and question collection ids along with the sync's listener. The steps run in order: set the
 * flag, register the sync, execute the request.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

public final class MediaItemSync$10 implements Runnable {
    private SearchFieldAttrs searchFieldAttrs;
    private Set questionCollectionIds;

    private MediaItemSync sync;

    public MediaItemSync$10(MediaItemSync sync, SearchFieldAttrs searchFieldAttrs, Set questionCollectionIds) {
        this.sync = sync;
        this.searchFieldAttrs = searchFieldAttrs;
        this.questionCollectionIds = questionCollectionIds;
    }

    @Override
    public final void run() {
        String logTag = MetadataController.PassengerMealTabsComponentModelCompanion();
        Log.d(logTag, "searchMediaByField");
        MetadataController mc = sync.ICrewCartCallbackStub.get();
        if (mc == null) {
            // A missing controller ends the run before any state changes.
            return;
        }
        Request request = mc.Aircraftserializer(searchFieldAttrs, questionCollectionIds, sync.itemListListener);
        // Setting the pending flag before execution lets the reply be queued however soon it
        // arrives.
        sync.ICrewCartServiceStub = true;
        MetadataController.AlignmentCenter(mc).add(sync);
        request.executeAsync();
    }
}
