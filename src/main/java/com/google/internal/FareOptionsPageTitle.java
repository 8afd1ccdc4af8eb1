package com.google.internal;

import aero.panasonic.inflight.services.metadata.MetadataController;
import aero.panasonic.inflight.services.metadata.MetadataV1;
import aero.panasonic.inflight.services.metadata.RequestCategoryMedia;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;

import org.json.JSONArray;

/*
 This class fetches and caches the list of media for the given category.
 Used for media retrieval.
*/
public final class FareOptionsPageTitle extends MetadataController.Aircraft {

    /**
     * Both callbacks only log, then pass the result or error to the inherited childSerializers and
     * getDescriptor(Error).
     */
    protected MetadataV1.CategoryMediaResponseListener categoryMediaListener = new MetadataV1.CategoryMediaResponseListener() {
        @Override
        public void onCategoryMediaReceived(JSONArray categoryMedias) {
            Log.v(MetadataController.PassengerMealTabsComponentModelCompanion(), "CategoryMediaSync, onCategoryReceived.");
            childSerializers(categoryMedias);
        }

        @Override
        public void onMetadataError(MetadataV1.Error err){
            Log.e(MetadataController.PassengerMealTabsComponentModelCompanion(), "CategoryMediaSync, onMetadataError");
            getDescriptor(err);
        }
    };

    public FareOptionsPageTitle(MetadataController parent, Handler callbackHandler) {
        super(parent, callbackHandler);
    }

    /**
     * Build and queue a new RequestCategoryMedia.
     *
     * @param categoryId The category to fetch media for
     * @param seatClass The seat class, or null/empty for all seat classes
     */
    public final JSONArray getDescriptor(final String categoryId, final String seatClass)
            throws MetadataV1.MetadataException {

        // The request is only posted to this Handler, never built inline. The returned value comes
        // from RadioCardComponentModelCompanion() straight away, before the posted Runnable has
        // necessarily run.
        final FareOptionsPageTitle page = this;
        post(new Runnable() {
            @Override
            public void run() {
                MetadataController meta = page.ICrewCartCallbackStub.get();
                // If the controller has been released, nothing is sent and the page is never
                // marked pending.
                if (meta == null) {
                    return;
                }
                RequestCategoryMedia request = new RequestCategoryMedia(meta, page.categoryMediaListener);
                if (seatClass != null && !seatClass.isEmpty()) {
                    request.getFilter().setSeatClass(seatClass);
                } else {
                    // Fetch media for all seat classes if not specified
                    request.getFilter().setSeatClass("all".toString());
                }
                request.getFilter().setCategoryId(categoryId);
                request.getFilter().setFlightIdentifierAttris(MetadataController.typeParametersSerializers(meta));
                page.ICrewCartServiceStub = true;
                MetadataController parent = page.ICrewCartCallbackStub.get();

                if (parent != null) {
                    // A null or empty tier leaves the filter's frequent flier tier unset.
                    String frequentFlierTier = MetadataController.Aircraft(parent);
                    if (frequentFlierTier != null && !frequentFlierTier.isEmpty()) {
                        request.getFilter().setFrequentFlierTier(frequentFlierTier);
                    }
                }
                if (parent != null) {
                    MetadataController.childSerializers(parent).add(page);
                }
                request.executeAsync();
            }
        });
        return this.RadioCardComponentModelCompanion();
    }
}
