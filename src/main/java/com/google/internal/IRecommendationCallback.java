/*
 * Holds one measured line of items with its spans, its main-axis size and that size plus spacing.
 * The main-axis size is the largest item's saveLog() value, or 0 for an empty line. Aircraft
 * places each item at its slot's start from slots.enableChannel(), walking items and spans in
 * step.
 */
package com.google.internal;

import kotlin.Unit;

import java.util.List;

public final class IRecommendationCallback {
    private final int index;
    private final List<ICrewCartServiceDefault> spans;
    final onRecommendationRequestError[] getAnalyticsLanguageCode;
    private final boolean vertical;
    private final int spacing;
    private final IRecommendationService slots;
    private final int mainAxisSize;
    private final int mainAxisSizeWithSpacing;

    public IRecommendationCallback(int index, onRecommendationRequestError[] items, IRecommendationService slots, List<ICrewCartServiceDefault> spans, boolean vertical, int spacing) {
        this.index = index;
        this.getAnalyticsLanguageCode = items;
        this.slots = slots;
        this.spans = spans;
        this.vertical = vertical;
        this.spacing = spacing;
        int maxSize = 0;
        for (onRecommendationRequestError item : items) {
            maxSize = Math.max(maxSize, item.saveLog());
        }
        this.mainAxisSize = maxSize;
        this.mainAxisSizeWithSpacing = getLegIdannotations.RadioCardGroupComponentModelserializer(this.mainAxisSize + this.spacing, 0);
    }

    public final int joinImageStream() {
        return this.mainAxisSize;
    }

    public final int WriteFileHelper() {
        return this.index;
    }

    public final int ImageStream() {
        return this.mainAxisSizeWithSpacing;
    }

    public final onRecommendationRequestError[] imageReceived() {
        return this.getAnalyticsLanguageCode;
    }

    /**
     * Needs spans to hold at least as many entries as there are items. Line and slot indices swap
     * with the axis: index 3 with startSlot 2 is passed as (3, 2) when vertical and as (2, 3)
     * otherwise. The same array is returned.
     */
    public final onRecommendationRequestError[] Aircraft(int offset, int layoutWidth, int layoutHeight) {
        int itemIndex = 0;
        int startSlot = 0;
        for (onRecommendationRequestError item : this.getAnalyticsLanguageCode) {
            int span = (int) ((ICrewCartServiceDefault) this.spans.get(itemIndex)).getPersonId;
            // The position is where the item's first slot starts.
            int position = this.slots.enableChannel()[startSlot];
            boolean z = this.vertical;
            item.childSerializers(offset, position, layoutWidth, layoutHeight, z ? this.index : startSlot, z ? startSlot : this.index);
            Unit auxillaryFeatureGermanRailCompanion = Unit.INSTANCE;
            startSlot += span;
            itemIndex++;
        }
        return this.getAnalyticsLanguageCode;
    }
}
