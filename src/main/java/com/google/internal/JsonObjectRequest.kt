/*
 * Finds the text range under a rectangle. It picks a segment finder from the granularity, then
 * delegates to the platform layout's getRangeForRect with the caller's overlap test.
 */
package com.google.internal

import android.graphics.RectF
import android.text.GraphemeClusterSegmentFinder
import android.text.SegmentFinder

object JsonObjectRequest {

    fun getHighlightRanges(
        layout: TextLayoutHolder,
        rect: RectF,
        highlightGranularity: Int,
        overlapStatus: (RectF, RectF) -> Boolean
    ): IntArray? {
        // Granularity 1 splits the text by words, anything else by grapheme clusters.
        val segmentFinder: SegmentFinder =
            if (highlightGranularity == 1) {
                ICustomTabsService.toPlatformFinder(
                    WordBoundaryFinder(layout.textLayout.getText(), layout.wordIterator())
                )
            } else {
                GraphemeClusterSegmentFinder(layout.textLayout.getText(), layout.textPaint)
            }

        // The nullable result is returned unchanged; the lambda passes each segment's bounds and
        // the query rectangle to overlapStatus.
        return layout.platformLayout().getRangeForRect(rect, segmentFinder) { segmentBounds, area ->
            overlapStatus(segmentBounds, area)
        }
    }
}
