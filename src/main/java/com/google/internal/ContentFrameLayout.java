/*
 * Static helpers that compute a RecyclerView's scrollbar range, extent and offset from the start
 * and end children passed in. Each returns 0 when there are no children or no items, or when
 * either child is null. With smoothScrollbarEnabled false they work in item counts and positions.
 * With it true they scale pixel spans measured through the setAllowStacking helper.
 */
package com.google.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentFrameLayout {
    private ContentFrameLayout() {
    }

    /**
     * Range. The item count used is the previous layout count minus deleted invisible items during
     * pre-layout, and mItemCount otherwise. Smooth example: children at positions 2 and 4 spanning
     * 300 px give 300 / 3 = 100 px per item, so 10 items give a range of 1000.
     */
    public static int getDescriptor(RecyclerView.State state, setAllowStacking orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount) == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount;
        }
        return (int) ((float) (orientationHelper.FlightFilterOptionComponentModelCompanion(endChild) - orientationHelper.FlightMetaInfoComponentContentserializer(startChild)) / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount));
    }

    /**
     * Extent. Positions 4 and 2 give 4 - 2 + 1 = 3 items. In smooth mode the children's pixel span
     * is capped at StaggeredGridLayoutManager().
     */
    public static int Aircraft(RecyclerView.State state, setAllowStacking orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount) == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return (Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild)) - Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))) + 1;
        }
        return Math.min(orientationHelper.StaggeredGridLayoutManager(), orientationHelper.FlightFilterOptionComponentModelCompanion(endChild) - orientationHelper.FlightMetaInfoComponentContentserializer(startChild));
    }

    /**
     * Offset. In unsmooth mode it is the number of items before the first shown one, counted from
     * the far end when reverseLayout is set. Example: 10 items and a max position of 4, reversed,
     * give 10 - 4 - 1 = 5, clamped at 0.
     */
    public static int Aircraftserializer(RecyclerView.State state, setAllowStacking orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        int i;
        if (layoutManager.getChildCount() == 0 || (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount) == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        if (reverseLayout) {
            i = Math.max(0, (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount) - max - 1);
        } else {
            i = Math.max(0, min);
        }
        if (!smoothScrollbarEnabled) {
            return i;
        }
        // Smooth mode: the item offset times the average pixel size per shown item, plus
        // findTargetSnapPosition() minus the start child's measured edge, then rounded.
        return Math.round((i * ((float) Math.abs(orientationHelper.FlightFilterOptionComponentModelCompanion(endChild) - orientationHelper.FlightMetaInfoComponentContentserializer(startChild)) / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) + (orientationHelper.findTargetSnapPosition() - orientationHelper.FlightMetaInfoComponentContentserializer(startChild)));
    }
}
