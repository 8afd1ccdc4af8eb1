/*
 * Tracks every pointer of one touch sequence from Android MotionEvents, recording thinned position
 * samples per pointer and the largest distance each has moved from its start. onActionDown must
 * come first: it clears earlier state, fixes the time origin and picks the first pointer as the
 * one whose path feeds the GestureIntentionClassifier. The other handlers ignore events until
 * then. After onActionUp, callers can ask isGesture, build the flat position list and read the
 * classifier's intention and score.
 */
package com.dynatrace.agent.userinteraction.model

import android.view.MotionEvent
import kotlin.math.hypot

internal class GestureInteractionDetector {
    private var startTimeMs: Long = 0L
    private val pointers = mutableMapOf<Int, TrackedPointer>()
    private var initialized = false
    private val classifier = GestureIntentionClassifier()
    private var classifierPointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * A sequence counts as a gesture once any pointer has moved more than 10 px from its start;
     * reaching exactly 10 px, such as moving from (0,0) to (6,8), does not count.
     */
    fun isGesture(): Boolean = pointers.values.any { it.maxDisplacement > DISPLACEMENT_THRESHOLD_PX }

    /**
     * Clears tracked pointers and blocks the move and pointer handlers until the next
     * onActionDown.
     */
    fun reset() {
        pointers.clear()
        initialized = false
    }

    fun onActionDown(
        event: MotionEvent,
        eventTimeMs: Long,
    ) {
        reset()
        startTimeMs = eventTimeMs
        val pointerId = event.getPointerId(0)
        val x = event.getX(0)
        val y = event.getY(0)
        pointers[pointerId] = TrackedPointer(id = pointerId, startX = x, startY = y)
        classifierPointerId = pointerId
        classifier.start(x, y)
        initialized = true
    }

    fun onActionMove(
        event: MotionEvent,
        eventTimeMs: Long,
    ) {
        if (!initialized) return
        // Every pointer in the event is processed, and a pointer first seen here is tracked from
        // its current position with a start time of zero.
        val relTime = eventTimeMs - startTimeMs
        for (i in 0 until event.pointerCount) {
            val pointerId = event.getPointerId(i)
            val x = event.getX(i)
            val y = event.getY(i)
            val tracked = pointers.getOrPut(pointerId) { TrackedPointer(id = pointerId, startX = x, startY = y) }
            val dx = x - tracked.startX
            val dy = y - tracked.startY
            val displacement = hypot(dx, dy)
            if (displacement > tracked.maxDisplacement) {
                tracked.maxDisplacement = displacement
            }
            // A sample is kept only after moving at least 4 px from the last kept one: from
            // (100,100), a move to (102,103) is 3.6 px and dropped, while (103,104) is 5 px and
            // kept.
            val sampleDist = hypot(x - tracked.lastSampleX, y - tracked.lastSampleY)
            if (sampleDist >= SAMPLE_DISTANCE_PX) {
                tracked.positions.add(RawSample(x, y, relTime, released = false))
                tracked.lastSampleX = x
                tracked.lastSampleY = y
            }
            // Only the pointer that started the sequence feeds the intention classifier.
            if (pointerId == classifierPointerId) {
                classifier.addSample(x, y)
            }
        }
    }

    fun onActionPointerDown(
        event: MotionEvent,
        eventTimeMs: Long,
    ) {
        if (!initialized) return
        val index = event.actionIndex
        val pointerId = event.getPointerId(index)
        val x = event.getX(index)
        val y = event.getY(index)
        val relTime = eventTimeMs - startTimeMs
        // A pointer that is already tracked keeps its original start point and samples.
        if (pointers[pointerId] == null) {
            pointers[pointerId] = TrackedPointer(id = pointerId, startX = x, startY = y, initialRelativeTimeMs = relTime)
        }
    }

    fun onActionPointerUp(
        event: MotionEvent,
        eventTimeMs: Long,
    ) {
        if (!initialized) return
        val index = event.actionIndex
        val pointerId = event.getPointerId(index)
        val relativeTimeMs = eventTimeMs - startTimeMs
        val x = event.getX(index)
        val y = event.getY(index)
        if (pointerId == classifierPointerId) {
            classifier.addSample(x, y)
        }
        pointers[pointerId]?.positions?.add(RawSample(x, y, relativeTimeMs, released = true))
    }

    fun onActionUp(
        event: MotionEvent,
        eventTimeMs: Long,
    ): Long {
        // Returns the time from onActionDown to this event, or 0 if no sequence was started.
        if (!initialized) return 0L
        val pointerId = event.getPointerId(0)
        val relTime = eventTimeMs - startTimeMs
        val x = event.getX(0)
        val y = event.getY(0)
        // The final position of the pointer that started the sequence reaches the classifier,
        // regardless of the 4 px thinning.
        if (pointerId == classifierPointerId) {
            classifier.addSample(x, y)
        }
        pointers[pointerId]?.positions?.add(RawSample(x, y, relTime, released = true))
        return relTime
    }

    /**
     * Samples are grouped by pointer in the order the pointers were first tracked, since
     * mutableMapOf keeps insertion order, and each pointer's samples stay in recorded order rather
     * than being merged by time.
     */
    fun buildGesturePositions(): List<GesturePosition> {
        val result = mutableListOf<GesturePosition>()
        for (tracked in pointers.values) {
            for (sample in tracked.positions) {
                result.add(
                    GesturePosition(
                        x = sample.x,
                        y = sample.y,
                        pointerId = tracked.id,
                        relativeStartTimeMs = sample.relativeTimeMs,
                        released = sample.released,
                    ),
                )
            }
        }
        return result
    }

    fun classify(): Pair<GestureIntention, Int?> = classifier.classify()

    /**
     * The sample list begins with the unreleased start sample, and the last kept position begins
     * at the start point.
     */
    private class TrackedPointer(
        val id: Int,
        val startX: Float,
        val startY: Float,
        initialRelativeTimeMs: Long = 0L,
    ) {
        var maxDisplacement: Float = 0f
        var lastSampleX: Float = startX
        var lastSampleY: Float = startY
        val positions: MutableList<RawSample> = mutableListOf(RawSample(startX, startY, initialRelativeTimeMs, released = false))
    }

    private data class RawSample(
        val x: Float,
        val y: Float,
        val relativeTimeMs: Long,
        val released: Boolean,
    )

    private companion object {
        private const val DISPLACEMENT_THRESHOLD_PX = 10f
        private const val SAMPLE_DISTANCE_PX = 4f
    }
}
