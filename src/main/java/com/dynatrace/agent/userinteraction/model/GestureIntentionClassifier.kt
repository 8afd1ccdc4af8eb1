/*
 * Classifies one pointer's path as a swipe in a single direction or as complex, with a 0–100
 * score. A caller must call start with the touch-down point, feed positions through addSample,
 * then read the result from classify. Because start clears all accumulated state, one instance can
 * be reused for each gesture. Each sample adds its step length to the total path and splits its x
 * and y steps into positive and negative travel totals. Those totals later yield the straightness
 * and back-and-forth measures.
 */
package com.dynatrace.agent.userinteraction.model

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

internal class GestureIntentionClassifier {
    private var positiveXTravel: Float = 0f
    private var negativeXTravel: Float = 0f
    private var positiveYTravel: Float = 0f
    private var negativeYTravel: Float = 0f

    private var startX: Float = 0f
    private var startY: Float = 0f
    private var lastX: Float = 0f
    private var lastY: Float = 0f

    private var sampleCount: Int = 0
    private var totalPathLength: Float = 0f

    /**
     * Steps are measured from the previous sample, or from the start point for the first one; a
     * zero step falls into the negative branch but adds nothing.
     */
    fun addSample(
        x: Float,
        y: Float,
    ) {
        val deltaX = x - lastX
        val deltaY = y - lastY
        totalPathLength += hypot(deltaX, deltaY)

        if (deltaX > 0f) {
            positiveXTravel += deltaX
        } else {
            negativeXTravel -= deltaX
        }

        if (deltaY > 0f) {
            positiveYTravel += deltaY
        } else {
            negativeYTravel -= deltaY
        }

        lastX = x
        lastY = y
        sampleCount++
    }

    /**
     * Without at least one sample that actually moved, no score can be computed, so the result is
     * COMPLEX with a null score.
     */
    fun classify(): Pair<GestureIntention, Int?> {
        if (!hasValidData()) {
            return GestureIntention.COMPLEX to null
        }

        return computeClassification()
    }

    private fun computeClassification(): Pair<GestureIntention, Int?> {
        val netDx = lastX - startX
        val netDy = lastY - startY
        val netMagnitude = hypot(netDx, netDy)

        if (netMagnitude == 0f) {
            return GestureIntention.COMPLEX to TOTAL_PERCENT
        }

        // Equal net x and y distances count as horizontal; totalPathLength is positive here
        // because classify already checked it.
        val isHorizontal = abs(netDx) >= abs(netDy)
        val directionality = netMagnitude / totalPathLength
        val reversal = computeDominantAxisReversal(isHorizontal)

        val intention = resolveIntention(netDx, netDy, isHorizontal)

        // For example, right 30 then left 10 gives net 20 over path 40 (directionality 0.5) and x
        // reversal 10/30 ≈ 0.33, which reaches the 0.25 threshold, so the result is COMPLEX scored
        // max((0.65 − 0.5)/0.65 ≈ 0.23, 0.33) = 33.
        return if (reversal >= REVERSAL_THRESHOLD) {
            complexResult(directionality, reversal)
        } else {
            intention to boundedScore(directionality)
        }
    }

    private fun resolveIntention(
        netDx: Float,
        netDy: Float,
        isHorizontal: Boolean,
    ) = when {
        isHorizontal && netDx > 0f -> GestureIntention.RIGHT
        isHorizontal -> GestureIntention.LEFT
        netDy > 0f -> GestureIntention.DOWN
        else -> GestureIntention.UP
    }

    private fun computeDominantAxisReversal(isHorizontal: Boolean) =
        if (isHorizontal) {
            reversalRatio(positiveXTravel, negativeXTravel)
        } else {
            reversalRatio(positiveYTravel, negativeYTravel)
        }

    // Score is the stronger of the two complexity signals: lack of straightness or back-and-forth movement.
    private fun complexResult(
        directionality: Float,
        reversal: Float,
    ): Pair<GestureIntention, Int> {
        val complexBase =
            if (directionality < DIRECTIONALITY_THRESHOLD) {
                (DIRECTIONALITY_THRESHOLD - directionality) / DIRECTIONALITY_THRESHOLD
            } else {
                0f
            }
        val complexScore = max(complexBase, reversal)
        return GestureIntention.COMPLEX to boundedScore(complexScore)
    }

    /**
     * Clamps to 0..1 and truncates, so 0.999 becomes 99.
     */
    private fun boundedScore(value: Float): Int = (value.coerceIn(0f, 1f) * 100).toInt()

    // Ratio of the smaller to the larger travel along one axis; 0 means movement in a single direction only.
    private fun reversalRatio(
        positiveTravel: Float,
        negativeTravel: Float,
    ): Float {
        val totalTravel = max(positiveTravel, negativeTravel)
        if (totalTravel <= 0f) return 0f
        return min(positiveTravel, negativeTravel) / totalTravel
    }

    private fun hasValidData() = sampleCount > 0 && totalPathLength > 0f

    fun start(
        x: Float,
        y: Float,
    ) {
        startX = x
        startY = y
        lastX = x
        lastY = y
        sampleCount = 0
        totalPathLength = 0f
        positiveXTravel = 0f
        negativeXTravel = 0f
        positiveYTravel = 0f
        negativeYTravel = 0f
    }

    private companion object {
        /**
         * Used only after the reversal threshold has already forced a COMPLEX result, so low
         * directionality alone never makes a gesture complex.
         */
        private const val DIRECTIONALITY_THRESHOLD = 0.65f
        private const val REVERSAL_THRESHOLD = 0.25f
        private const val TOTAL_PERCENT = 100
    }
}
