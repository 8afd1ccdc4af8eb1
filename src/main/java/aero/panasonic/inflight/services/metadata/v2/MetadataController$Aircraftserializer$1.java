/*
 * Deferred task that requests a flat category listing for one category id on behalf of an
 * Aircraftserializer owner, with results delivered to the owner's categoryListener. The
 * controller's getDescriptor prepares the request and reports success. Only a prepared request
 * gets the flat format, the frequent flier tier, the owner's requested flag, registration among
 * active requests and asynchronous execution.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;

final class MetadataController$Aircraftserializer$1 implements Runnable {

    private MetadataController.Aircraftserializer serializer;

    private String key;

    MetadataController$Aircraftserializer$1(
            MetadataController.Aircraftserializer serializer,
            String string) {
        this.serializer = serializer;
        this.key = string;
    }

    @Override
    public final void run() {
        Log.d(MetadataController.logTag(),
                "Forming RequestCategory for getCategoryMediaItemsResponses().");
        MetadataController metadataController =
                serializer.controllerRef.get();
        if (metadataController == null) {
            return;
        }
        String categoryId = key;
        Metadata.OnCategoryListReceivedListener categoryListener =
                serializer.categoryListener;
        RequestCategory request =
                new RequestCategory(metadataController, categoryListener);
        // A false return from getDescriptor discards the request, so the task ends with the
        // owner's requested flag unchanged and nothing registered.
        if (!metadataController.getDescriptor(request, categoryId, null)) {
            request = null;
        } else {
            request.setFormat("flat");
        }
        // the request could not be set up
        if (request == null) {
            return;
        }
        // This line is reached only when getDescriptor succeeded, so request is non-null here.
        request.setFrequentFlierTier(metadataController.mFrequentFlierTier);
        serializer.requested = true;
        MetadataController.activeRequests(metadataController).add(serializer);
        request.executeAsync();
    }
}
