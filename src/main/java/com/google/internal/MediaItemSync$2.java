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
        // The request's filter must be a RouteListFilter for the cast below. The controller is
        // used here without a null check.
        request = new RequestMediaMetadataList(sync.ICrewCartCallbackStub.get(),
                sync.itemListListener);
        ((RouteListFilter) request.getFilter()).routes = routes;
        request.getFilter().setFlightIdentifierAttris(MetadataController.deserialize(sync.ICrewCartCallbackStub.get()));
        sync.ICrewCartServiceStub = true;
        MetadataController ctrl = sync.ICrewCartCallbackStub.get();
        // If the controller is gone, registration is skipped but the request still executes.
        if (ctrl != null) {
            MetadataController.AlignmentCenter(ctrl).add(sync);
        }
        request.executeAsync();
    }
}
