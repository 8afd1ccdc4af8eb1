/*
 * Builds one line of a slot-based grid. It reads the line's span list from
 * getWebViewStateViewModel, sizes each entry across the slots it covers, and asks itemProvider to
 * create each item with those constraints. The finished array then goes to the abstract
 * deserialize. Slot sizes come from slots.MediaItemBase() and slot starts from
 * slots.enableChannel(), and vertical picks which axis the constraints fix.
 */
package com.google.internal;

import java.util.List;

public abstract class IMetadataServiceStubProxy {
    private final boolean vertical;
    private final IRecommendationService slots;
    private final int itemCount;
    private final int spacing;
    private final IMetadataServiceStub itemProvider;
    final IRecommendationServiceDefault getWebViewStateViewModel;

    public IMetadataServiceStubProxy(boolean vertical, IRecommendationService slots, int itemCount, int spacing,
            IMetadataServiceStub itemProvider, IRecommendationServiceDefault getWebViewStateViewModel) {
        this.vertical = vertical;
        this.slots = slots;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.itemProvider = itemProvider;
        this.getWebViewStateViewModel = getWebViewStateViewModel;
    }

    /**
     * Gives the cross-axis size for an entry that covers span slots from startSlot: the far edge
     * of the last slot minus the start of the first. With starts [0, 110, 220], sizes [100, 100,
     * 100], startSlot 0 and span 2, endSlot is 1 and the size is 100 + 110 - 0 = 210.
     */
    public final long ButtonComponentModelCompanion(int startSlot, int span) {
        long constraints;
        int crossAxisSize;
        if (span == 1) {
            crossAxisSize = this.slots.MediaItemBase()[startSlot];
        } else {
            int endSlot = (span + startSlot) - 1;
            crossAxisSize = (this.slots.MediaItemBase()[endSlot] + this.slots.enableChannel()[endSlot]) - this.slots.enableChannel()[startSlot];
        }
        int size = getLegIdannotations.RadioCardGroupComponentModelserializer(crossAxisSize, 0);
        if (this.vertical) {
            putRating.Aircraft aircraft = putRating.Aircraft;
            constraints = aircraft.getServerEventSet(size);
        } else {
            putRating.Aircraft aircraft2 = putRating.Aircraft;
            constraints = aircraft2.getCrewOrderEventByServerEvent(size);
        }
        return constraints;
    }

    /**
     * Receives the finished items together with the line's spans and the spacing chosen for that
     * line.
     */
    public abstract IRecommendationCallback deserialize(int index, onRecommendationRequestError[] items, List<ICrewCartServiceDefault> spans, int lineSpacing);

    public final IRecommendationCallback RadioCardComponentModelCompanion(int lineIndex) {
        int lineSpacing;
        IRecommendationServiceDefault.Aircraftserializer line = this.getWebViewStateViewModel.RadioCardGroupContent(lineIndex);
        int size = line.getSpans().size();
        // Spacing is dropped when the line is empty or ends at the last item. With itemCount 10, a
        // line starting at 8 with 2 entries reaches 10, so it gets 0.
        if (size != 0 && line.AdvancedTextSearchAttrs() + size != this.itemCount) {
            lineSpacing = this.spacing;
        } else {
            lineSpacing = 0;
        }
        onRecommendationRequestError[] items = new onRecommendationRequestError[size];
        int startSlot = 0;
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            int span = (int) ((ICrewCartServiceDefault) line.getSpans().get(itemIndex)).getPersonId;
            long constraints = ButtonComponentModelCompanion(startSlot, span);
            onRecommendationRequestError item = this.itemProvider.Aircraft(line.AdvancedTextSearchAttrs() + itemIndex, constraints, startSlot, span, lineSpacing);
            // Each entry starts at the slot after the previous entry's span, so slot positions
            // build up in list order.
            startSlot += span;
            items[itemIndex] = item;
        }
        return deserialize(lineIndex, items, line.getSpans(), lineSpacing);
    }
}
