/*
 * Deferred task that constructs a media metadata list request directly instead of through a
 * controller builder. It sets the filter's item list to the given routes, attaches the
 * controller's flight identifier attributes, copies any paging option, marks the owner as
 * requested and executes the request asynchronously. It does not return early when the controller
 * reference yields null.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;

import com.google.internal.MediaMetadataListParcelable;

import java.util.List;

final class MetadataController$Aircraft$4 implements Runnable {

    private MetadataController.Aircraft aircraft;

    private List routes;

    private MediaItemRequestAttrs attrs;

    MetadataController$Aircraft$4(MetadataController.Aircraft aircraft,
            List orderedRoutes,
            MediaItemRequestAttrs mediaItemRequestAttrs) {
        this.aircraft = aircraft;
        this.routes = orderedRoutes;
        this.attrs = mediaItemRequestAttrs;
    }

    @Override
    public final void run() {

        // The filter is cast to MediaMetadataListParcelable so its itemList field can be assigned.
        // The routes list is stored by reference, so later changes the caller makes to that list
        // are seen through the filter.
        RequestMediaMetadataList request =
                new RequestMediaMetadataList(
                        aircraft.controllerRef.get(),
                        aircraft.surveySummary);
        ((MediaMetadataListParcelable) request.getFilter()).
                itemList = routes;
        request.getFilter().
                setFlightIdentifierAttris(
                        MetadataController.
                                flightIdentifierAttrs(aircraft.controllerRef.get()));
        // Null attrs or a null paging option leave the filter's paging as constructed.
        if (attrs != null
                && attrs.getPagingOption() != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        aircraft.requested = true;
        MetadataController metadataController = aircraft.controllerRef.get();
        // Registration among the active requests is skipped when the controller is null, but the
        // request below is still executed.
        if (metadataController != null) {
            MetadataController.activeRequests(metadataController).add(aircraft);
        }
        request.executeAsync();
    }

}
