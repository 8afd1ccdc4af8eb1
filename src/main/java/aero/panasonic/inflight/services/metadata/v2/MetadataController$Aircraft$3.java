/*
 * Deferred task for an advanced text search. It obtains a request from the controller's
 * getDescriptor with the text attributes, collection set and survey summary, then applies the
 * frequent flier tier, marks the owner as requested, registers it as active and executes the
 * request asynchronously.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Set;

final class MetadataController$Aircraft$3 implements Runnable {

    private MetadataController.Aircraft aircraft;

    private AdvancedTextSearchAttrs textAttrs;

    private Set collectionIds;

    MetadataController$Aircraft$3(MetadataController.Aircraft aircraft,
            AdvancedTextSearchAttrs advancedSearchAttrs, Set set) {

        this.aircraft = aircraft;
        this.textAttrs = advancedSearchAttrs;
        this.collectionIds = set;
    }

    @Override
    public final void run() {
        Log.d(MetadataController.logTag(), "advancedMediaSearchByText");
        MetadataController metadataController = aircraft.controllerRef.get();
        // A null controller ends the task before the owner is flagged or registered.
        if (metadataController == null) {
            return;
        }
        Request request = metadataController.
                getDescriptor(textAttrs, collectionIds,
                        aircraft.surveySummary);
        // The requested flag is set before the tier here; both still precede registration and
        // executeAsync.
        aircraft.requested = true;
        request.setFrequentFlierTier(metadataController.mFrequentFlierTier);
        MetadataController.activeRequests(metadataController).add(aircraft);
        request.executeAsync();

    }
}
