/*
 * Starts an asynchronous category media request for a MediaItemSync. It builds the request from
 * the captured cart id, submit id and question collection ids, marks the sync as pending,
 * registers it with the controller, and then executes the request.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

public final class MediaItemSync$1 implements Runnable {
    private String cartId;
    private String submitId;

    private MediaItemSync sync;
    private Set questionCollectionIds;

    public MediaItemSync$1(MediaItemSync sync, String cartId, String submitId, Set questionCollectionIds) {
        this.sync = sync;
        this.cartId = cartId;
        this.submitId = submitId;
        this.questionCollectionIds = questionCollectionIds;
    }

    @Override
    public final void run() {
        String logTag = MetadataController.PassengerMealTabsComponentModelCompanion();
        Log.d(logTag, "Forming RequestCategory for getCategoryMediaByCategoryId().");
        MetadataController ctrl = sync.ICrewCartCallbackStub.get();
        if (ctrl == null) {
            // Without a controller no request is made and the pending flag stays unset.
            return;
        }
        Request request = ctrl.Aircraftserializer(cartId, submitId, questionCollectionIds, null, sync.itemListListener);
        // The flag is set before executeAsync so that a fast reply is not discarded by
        // onItemsReceived, which ignores results while nothing is pending.
        sync.ICrewCartServiceStub = true;
        MetadataController.AlignmentCenter(ctrl).add(sync);
        request.executeAsync();
    }

}
