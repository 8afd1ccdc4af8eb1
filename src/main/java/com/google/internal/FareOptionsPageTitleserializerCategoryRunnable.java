/*
 * Builds and starts a grouped category media request for a FareOptionsPageTitleserializer and
 * marks that owner as pending. The parent controller's deserialize creates the request with the
 * owner's collectionListener, so results flow into the owner's queue. Nothing happens if the
 * owner's controller reference returns null.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.RequestGroupCategoryMedia;
import aero.panasonic.inflight.services.utils.Log;

import java.util.List;
import java.util.Set;

/** Runnable handles media by category
 *
 */
public final class FareOptionsPageTitleserializerCategoryRunnable implements Runnable {
    private List categoryIds;
    private String seatClass;
    private Set collectionIds;
    private CategoryMediaRequestAttrs attrs;
    private FareOptionsPageTitleserializer owner;

    public FareOptionsPageTitleserializerCategoryRunnable(FareOptionsPageTitleserializer owner, List categoryIds,
                                                          String seatClass, Set collectionIds,
                                                          CategoryMediaRequestAttrs attrs) {
        this.owner = owner;
        this.categoryIds = categoryIds;
        this.seatClass = seatClass;
        this.collectionIds = collectionIds;
        this.attrs = attrs;
    }

    @Override
    public final void run() {
        Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(),
                "Forming RequestCategory for getCategoryMediaByCategoryIds().");
        MetadataController parent = owner.ICrewCartCallbackStub.get();
        if (parent == null) {
            return;
        }
        RequestGroupCategoryMedia request =
                parent.deserialize(
                        categoryIds,
                        seatClass,
                        collectionIds,
                        attrs,
                        owner.collectionListener);

        // Category ids are applied again only when the list is non-empty.
        if (categoryIds != null && !categoryIds.isEmpty()) {
            request.setCategoryIds(categoryIds);
        }
        // Without attrs, the filter keeps whatever paging deserialize gave it.
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        // Mark the request as pending
        owner.ICrewCartServiceStub = true;
        MetadataController.AlignmentCenter(parent).add(owner);
        // The request starts only after the pending flag and registration. A callback arriving at
        // once is then kept, not dropped by enqueueResponse, which would leave awaitResponse
        // waiting.
        request.executeAsync();
    }
}
