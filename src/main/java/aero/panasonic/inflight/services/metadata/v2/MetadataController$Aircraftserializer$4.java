/*
 * Deferred task that asks the controller to build a category request rooted at the given key and
 * country code, with results going to the owner's categoryListener. It then applies the frequent
 * flier tier, marks the owner as requested, registers it as active and executes the request
 * asynchronously.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;

final class MetadataController$Aircraftserializer$4 implements Runnable {

    private MetadataController.Aircraftserializer serializer;

    private String key;
    private String countryCode;

    MetadataController$Aircraftserializer$4(
            MetadataController.Aircraftserializer serializer,
            String string, String string2) {
        this.serializer = serializer;
        this.key = string;
        this.countryCode = string2;
    }

    @Override
    public final void run() {
        Log.d(MetadataController.logTag(),
                "Forming RequestCategory for getCategoriesWithRootCategory().");
        MetadataController metadataController =
                serializer.controllerRef.get();
        if (metadataController == null) {
            // When the controller reference yields null, no request is built and the owner stays
            // unflagged.
            return;
        }

        Request request =
                metadataController.buildCategoryRequest(key, countryCode,
                        serializer.categoryListener);
        request.setFrequentFlierTier(metadataController.mFrequentFlierTier);
        // The flag and the registration precede executeAsync, so the owner is tracked before the
        // request starts.
        serializer.requested = true;
        MetadataController.activeRequests(metadataController).add(serializer);
        request.executeAsync();
    }
}
