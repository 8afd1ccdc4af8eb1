/*
 * Deferred task that requests a flat category listing for one category id for a deserialize owner,
 * with results sent to the owner's advancedListener. The controller's getDescriptor prepares the
 * request and reports success. Only then are the flat format, any paging option, the frequent
 * flier tier, the requested flag, active registration and asynchronous execution applied.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

final class MetadataController$deserialize$3 implements Runnable {

    private MetadataController.deserialize owner;

    private String key;

    private CategoryRequestAttrs attrs;

    MetadataController$deserialize$3(MetadataController.deserialize deserialize,
            String key, CategoryRequestAttrs attrs) {
        this.owner = deserialize;
        this.key = key;
        this.attrs = attrs;
    }

    @Override
    public final void run() {

        Log.d(MetadataController.logTag(),
                "Forming RequestCategory for getCategoryMediaItemsResponses().");
        MetadataController metadataController =
                owner.controllerRef.get();
        if (metadataController == null) {
            return;
        }
        String categoryId = key;
        Metadata.OnAdvancedCategoryListReceivedListener categoryListener =
                owner.advancedListener;
        RequestCategory request =
                new RequestCategory(metadataController, categoryListener);
        // If getDescriptor returns false, the request is dropped and the task returns before the
        // owner is flagged or registered, so a failed setup adds nothing to the active requests.
        if (!metadataController.getDescriptor(request, categoryId, null)) {
            request = null;
        } else {
            request.setFormat("flat");
        }
        // the request could not be set up
        if (request == null) {
            return;
        }
        // Null attrs or a missing paging option keep the filter's paging as getDescriptor left it.
        if (attrs != null
                && attrs.getPagingOption() != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        request.setFrequentFlierTier(metadataController.mFrequentFlierTier);
        // The owner is flagged and registered before executeAsync, so it is tracked as active when
        // the request starts.
        owner.requested = true;
        MetadataController.activeRequests(metadataController).add(owner);

        request.executeAsync();
    }
}
