/*
 * Deferred task that forms a category media request for a category id and filter key, limited to
 * the given collection set. It uses the controller's buildRequest with a null fourth argument and
 * the owner's survey summary. It then copies any paging option from the category media attributes,
 * marks the owner as requested, registers it as active and runs the request asynchronously; a null
 * controller ends it early.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

final class MetadataController$Aircraft$6 implements Runnable {

    private MetadataController.Aircraft aircraft;

    private String categoryId;

    private String filterKey;

    private Set collectionIds;

    private CategoryMediaRequestAttrs attrs;

    MetadataController$Aircraft$6(MetadataController.Aircraft aircraft,
            String string, String string2,
            Set set, CategoryMediaRequestAttrs attrs) {

        this.aircraft = aircraft;
        this.categoryId = string;
        this.filterKey = string2;
        this.collectionIds = set;
        this.attrs = attrs;

    }

    @Override
    public final void run() {
        Log.d(MetadataController.logTag(),
                "Forming RequestCategory for getCategoryMediaByCategoryId().");
        MetadataController metadataController = aircraft.controllerRef.get();
        if (metadataController == null) {
            return;
        }
        RequestCategoryMedia request =
                metadataController.buildRequest(categoryId, filterKey,
                        collectionIds, null, aircraft.surveySummary);
        // Paging is set after building, so it replaces the builder's value only when attrs carries
        // a paging option. No frequent flier tier is applied on this path.
        if (attrs != null
                && attrs.getPagingOption() != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        // The owner is flagged and registered before executeAsync so it is tracked when the
        // request begins.
        aircraft.requested = true;
        MetadataController.activeRequests(metadataController).add(aircraft);
        request.executeAsync();
    }
}
