/*
 * Starts an asynchronous text search for a MediaItemSync. The captured cart id, submit id, media
 * type, search text, exact-match flag and question collection ids go to the controller's Aircraft
 * call with the sync's listener. After that the sync is flagged as pending and registered, and the
 * request is executed.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

public final class MediaItemSync$4 implements Runnable {
    private String cartId;
    private String submitId;
    private MediaType mediaType;
    private String searchText;
    private boolean exactMatch;
    private Set questionCollectionIds;

    private MediaItemSync sync;

    public MediaItemSync$4(MediaItemSync sync, String cartId, String submitId, MediaType mediaType, String searchText, boolean exactMatch, Set questionCollectionIds) {
        this.sync = sync;
        this.cartId = cartId;
        this.submitId = submitId;
        this.mediaType = mediaType;
        this.searchText = searchText;
        this.exactMatch = exactMatch;
        this.questionCollectionIds = questionCollectionIds;
    }

    @Override
    public final void run() {
        String logTag = MetadataController.PassengerMealTabsComponentModelCompanion();
        Log.d(logTag, "searchMediaByText");
        MetadataController mc = sync.ICrewCartCallbackStub.get();
        if (mc == null) {
            // No controller means no request and no change of state.
            return;
        }
        Request request = mc.Aircraft(cartId, submitId, mediaType, searchText, exactMatch, questionCollectionIds, sync.itemListListener);
        // Set the flag first and execute last, because onItemsReceived and onError drop any reply
        // that arrives while the flag is unset.
        sync.ICrewCartServiceStub = true;
        MetadataController.AlignmentCenter(mc).add(sync);
        request.executeAsync();
    }
}
