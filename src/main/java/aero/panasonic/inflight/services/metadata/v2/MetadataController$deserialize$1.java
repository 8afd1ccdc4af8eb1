/*
 * Deferred task that builds a category request for a root key and country code through the
 * controller, with results going to the owner's advancedListener. After applying the frequent
 * flier tier, it writes a non-empty country code straight into the filter and copies any paging
 * option. It then marks the owner as requested, registers it as active and executes the request
 * asynchronously.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

import com.google.internal.CategoryListParcelable;

final class MetadataController$deserialize$1 implements Runnable {

    private MetadataController.deserialize owner;

    private String key;
    private String countryCode;
    private CategoryRequestAttrs attrs;

    MetadataController$deserialize$1(
            MetadataController.deserialize deserialize,
            String string, String countryCode, CategoryRequestAttrs attrs) {
        this.owner = deserialize;
        this.key = string;
        this.countryCode = countryCode;
        this.attrs = attrs;
    }

    @Override
    public final void run() {
        Log.d(MetadataController.logTag(),
                "Forming RequestCategory for getCategoriesWithRootCategory().");
        MetadataController metadataController =
                owner.controllerRef.get();
        if (metadataController == null) {
            return;
        }
        // The country code is handed to the builder here and, if non-empty, is also assigned to
        // the filter below.
        RequestCategory request =
                metadataController.buildCategoryRequest(key, this.countryCode,
                        owner.advancedListener);
        request.setFrequentFlierTier(metadataController.mFrequentFlierTier);

        // Null or empty codes skip the assignment and leave the filter's countryCode as the
        // builder set it. The cast to CategoryListParcelable exposes that field.
        if (this.countryCode != null && !this.countryCode.isEmpty()) {
            ((CategoryListParcelable) request.getFilter()).countryCode = this.countryCode;
        }
        // Paging is set after building, so it replaces the builder's value only when a paging
        // option is present.
        if (attrs != null
                && attrs.getPagingOption() != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        owner.requested = true;
        MetadataController.activeRequests(metadataController).add(owner);
        request.executeAsync();
    }
}
