/*
 * Deferred task that builds a field search request from the field attributes, collection set and
 * the owner's survey summary. It stamps the request with the controller's frequent flier tier,
 * flags the owner as requested, adds the owner to the active requests and executes the request
 * asynchronously.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

final class MetadataController$Aircraft$2 implements Runnable {

    private MetadataController.Aircraft aircraft;

    private SearchFieldAttrs fieldAttrs;

    private Set collectionIds;

    MetadataController$Aircraft$2(MetadataController.Aircraft aircraft,
            SearchFieldAttrs searchFieldAttrs, Set set) {
        this.aircraft = aircraft;
        this.fieldAttrs = searchFieldAttrs;
        this.collectionIds = set;
    }

    @Override
    public final void run() {

        Log.d(MetadataController.logTag(), "searchMediaByField");
        MetadataController metadataController = aircraft.controllerRef.get();
        // Returns early, leaving the requested flag and the active requests untouched, when the
        // controller reference yields null.
        if (metadataController == null) {
            return;
        }
        Request request =
                metadataController.
                        buildRequest(fieldAttrs, collectionIds,
                                aircraft.surveySummary);
        // The tier is read from the controller when the task runs, not when it is constructed.
        request.setFrequentFlierTier(metadataController.mFrequentFlierTier);
        aircraft.requested = true;
        MetadataController.activeRequests(metadataController).add(aircraft);
        request.executeAsync();
    }
}
