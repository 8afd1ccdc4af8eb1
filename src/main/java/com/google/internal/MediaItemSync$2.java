package com.google.internal;

import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.RequestMediaMetadataList;

import java.util.List;

/**
 * Requests media metadata for the given routes; results reach the sync through itemListListener.
 */
public final class MediaItemSync$2 implements Runnable {
    private List routes;

    private MediaItemSync sync;

    public MediaItemSync$2(MediaItemSync sync, List routes) {
        this.sync = sync;
        this.routes = routes;
    }

    @Override
    public final void run() {
        RequestMediaMetadataList request;
        MetadataController ctrl = sync.ICrewCartCallbackStub.get();
        if (ctrl == null) {
            return;
        }
        // The request's filter must be a RouteListFilter for the cast below. The controller is
        // read once and used for every step below.
        request = new RequestMediaMetadataList(ctrl,
                sync.itemListListener);
        ((RouteListFilter) request.getFilter()).routes = routes;
        request.getFilter().setFlightIdentifierAttris(MetadataController.deserialize(ctrl));
        sync.ICrewCartServiceStub = true;
        // The controller is known to be present here, so the sync is always registered.
        MetadataController.AlignmentCenter(ctrl).add(sync);
        request.executeAsync();
    }
}
