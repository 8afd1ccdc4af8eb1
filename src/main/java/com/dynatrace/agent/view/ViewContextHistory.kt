package com.dynatrace.agent.view

import com.dynatrace.agent.common.specification.OneAgentSpecification

/**
 * Manages a history of view contexts, so that the view context active at a given
 * timestamp can be looked up.
 */
class ViewContextHistory {
    /**
     * Represents a view context with its time bounds (start and optional end timestamp).
     */
    data class Entry(
        /** Start timestamp of the view in milliseconds. */
        val startingAtMs: Long,
        /** The view context active during this time range. */
        val viewContext: ViewContext,
        /** End timestamp of the view, or null if still active. */
        val endingAtMs: Long? = null,
    )

    /**
     * View context entries stored in chronological order (oldest first).
     * The most recent view is at the end of the deque.
     */
    private val entries: ArrayDeque<Entry> = ArrayDeque()

    /**
     * Records a new view context with the given timestamp.
     * Automatically removes entries older than the retention time.
     *
     * @param startingAtMs The timestamp when this view started
     * @param viewContext The view context being recorded
     */
    fun record(
        startingAtMs: Long,
        viewContext: ViewContext,
    ) {
        val entry = Entry(startingAtMs, viewContext)
        /**
         * Entries are appended unchecked, so chronological order holds only if callers record in
         * ascending start time.
         */
        entries.addLast(entry)

        // Prune entries that are beyond the retention threshold
        val threshold =
            startingAtMs - OneAgentSpecification.RetentionSpecifications.EVENT_RETENTION_TIME.inWholeMilliseconds
        /**
         * Pruning happens only here, relative to the new start: with a retention of R ms, a view
         * starting at T drops leading entries that ended before T - R.
         */
        pruneOlderThan(threshold)
    }

    /**
     * Removes leading entries that ended before the given threshold timestamp.
     *
     * @param threshold The timestamp threshold in milliseconds
     */
    private fun pruneOlderThan(threshold: Long) {
        // Stops at the first entry that has no end time or ended after the threshold, so an open
        // entry at the front keeps every later entry alive.
        while (entries.isNotEmpty()) {
            val first = entries.first()
            val endAt = first.endingAtMs

            // Remove if the first entry's end time is before the threshold
            if (endAt != null && endAt < threshold) {
                entries.removeFirst()
            } else {
                break
            }
        }
    }

    /**
     * Enriches the most recent view context entry with its end time.
     *
     * This has no effect if there are no entries.
     *
     * @param endingAtMs The timestamp when the previous view ended
     */
    fun enrichWithEndingTime(endingAtMs: Long) {
        // Entry is immutable, so the last entry is replaced by a copy; a second call overwrites
        // the earlier end time.
        entries.removeLastOrNull()?.let { inactiveView ->
            entries.addLast(inactiveView.copy(endingAtMs = endingAtMs))
        }
    }

    /**
     * Finds the view context that was active at the given timestamp.
     *
     * Searches backwards through the history to find the most recent view
     * whose time range contains the given timestamp.
     *
     * @param timestampMs The timestamp to look up
     * @return The [ViewContext] that was active at that time, or null if not found
     */
    fun findAt(timestampMs: Long): ViewContext? {
        // Both bounds are inclusive, and findLast favours the newer view: when one view ends at
        // 500 and the next starts at 500, timestamp 500 resolves to the later one.
        val entry =
            entries.findLast { entry ->
                entry.startingAtMs <= timestampMs && (entry.endingAtMs == null || entry.endingAtMs >= timestampMs)
            }

        return entry?.viewContext
    }
}
