/*
 * Deferred task that obtains a media metadata request for a query and collection set from the
 * controller's getDescriptor, passing the owner's defaultNextCollectionId. It then marks the owner
 * as requested, adds it to the active requests and executes the request asynchronously.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

final class MetadataController$childSerializers$1 implements Runnable {

    private MetadataController.childSerializers owner;

    private String query;

    private Set collectionIds;

    MetadataController$childSerializers$1(MetadataController.
                                                  childSerializers mediaSearchListener,
            String string, Set set) {

        this.owner = mediaSearchListener;
        this.query = string;
        this.collectionIds = set;
    }

    @Override
    public final void run() {

        Log.d(MetadataController.logTag(), "MediaMetadataSync");
        MetadataController metadataController =
                owner.controllerRef.get();
        if (metadataController == null) {
            // A null controller ends the task with no request made and no change to the owner.
            return;
        }

        // No frequent flier tier or paging option is applied on this path.
        Request request =
                metadataController.getDescriptor(query, collectionIds,
                        owner.defaultNextCollectionId);
        owner.requested = true;
        MetadataController.activeRequests(metadataController).add(owner);
        request.executeAsync();
    }
}
