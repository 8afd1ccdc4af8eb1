/*
 * Deferred task that builds a media aggregate request for a query and collection set, using the
 * owner's survey summary. It copies any paging option from the attributes, marks its Aircraft
 * owner as requested, registers that owner among the controller's active requests and then starts
 * the request asynchronously. Nothing happens if the controller reference yields null when the
 * task runs.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

final class MetadataController$Aircraft$1 implements Runnable {

    private MetadataController.Aircraft aircraft;

    private String query;

    private Set collectionIds;

    private MediaItemRequestAttrs attrs;

    MetadataController$Aircraft$1(
            MetadataController.Aircraft aircraft, String string,
            Set set, MediaItemRequestAttrs mediaItemRequestAttrs) {
        this.aircraft = aircraft;
        this.query = string;
        this.collectionIds = set;
        this.attrs = mediaItemRequestAttrs;
    }

    @Override
    public final void run() {
        Log.d(MetadataController.logTag(), "MediaAggregateSync");
        MetadataController metadataController =
                aircraft.controllerRef.get();
        // The controller is looked up when the task runs, so a null from the reference ends the
        // task before any flag or registration changes.
        if (metadataController == null) {
            return;
        }
        RequestMediaAggregate request =
                metadataController.buildRequest(query,
                        collectionIds, aircraft.surveySummary);
        // Paging is optional: null attrs or a null paging option leave the filter's paging as
        // buildRequest set it.
        if (attrs != null
                && attrs.getPagingOption() != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        // The flag and the registration come before executeAsync, so the owner is already tracked
        // when the request starts.
        aircraft.requested = true;
        MetadataController.activeRequests(
                metadataController).add(aircraft);
        request.executeAsync();
    }
}
