package com.google.internal

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Keeps track of the area a shimmer is drawn in and of the shimmer's effective width
 *
 * @param setMapboxSpriteSheetIsAvailableOnDisk The shimmer's width
 *
 * @param rotation The shimmer's rotation in angular degrees
 */
class ChoiceUpgradeToolbar(private val setMapboxSpriteSheetIsAvailableOnDisk: Float, rotation: Float) {

    /**
     * Set once in init to the folded rotation in radians, which lies within [0, π/2].
     */
    private val setHighlightedPOIPolygons: Float

    /**
     * Optional bounds used instead of [setLlUITheme]
     */
    var setMapBoxLayerPropertySelectionRules: sendGetTransactionStatus? = null

    /**
     * The shimmer's effective width computed based on angle of rotation, the bounds and the shimmer's width
     */
    var setMapboxFeatureCollectionForLevel: Float = 0f

    /**
     * Size of [setMapBoxThemeRules] at the last width computation
     */
    private var setMapboxFeatureCollectionForBackground: Long = sendPullSnapshot.setCheckMarkDrawable()

    /**
     * Offset computed from [setLlUITheme] and [setMapBoxThemeRules]
     */
    var setInitialized: Long =
        onSeatRemoteMediaQueueSubtitleChanged.Aircraft.setSupportCompoundDrawablesTintList()

    /**
     * Bounds of the shimmer area
     */
    var setLlUITheme: sendGetTransactionStatus = sendGetTransactionStatus.setAutoSizeTextTypeUniformWithConfiguration()

    /**
     * Bounds the width is computed for: [setMapBoxLayerPropertySelectionRules] if set, else [setLlUITheme]
     */
    var setMapBoxThemeRules: sendGetTransactionStatus = sendGetTransactionStatus.setAutoSizeTextTypeUniformWithConfiguration()

    /**
     * Updates the offset and, when the size of the bounds changed, the effective width
     */
    fun StatusCompanion() {
        // While setFilters() holds for the bounds, nothing is updated and the offset and width
        // keep their last values.
        if (setLlUITheme.setFilters()) return

        // Override bounds take precedence, and clearing them falls back to setLlUITheme on the
        // next call.
        setMapBoxThemeRules = setMapBoxLayerPropertySelectionRules ?: setLlUITheme

        setInitialized =
            onSeatRemoteMediaQueueSubtitleChanged.AlignmentEnd(onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentModel(setLlUITheme.setSupportAllCaps()), setMapBoxThemeRules.onInitializeAccessibilityNodeInfo())

        val size = setMapBoxThemeRules.onInitializeAccessibilityEvent()

        // The width is recomputed only when the size differs from the cached one, so repeated
        // calls with unchanged bounds are cheap.
        if (!sendPullSnapshot.Attributes(setMapboxFeatureCollectionForBackground, size)) {
            setMapboxFeatureCollectionForBackground = size

            val bounds = sendPullSnapshot.FlightCabinClassComponentModel(size) / 2f
            val boundsHeight = sendPullSnapshot.FlightCabinClassComponentContent(setMapboxFeatureCollectionForBackground) / 2f

            // The radius is half the diagonal. For half extents 3 and 4 it is 5, and the angle is
            // acos(3/5), about 0.927 rad.
            val radius = sqrt(bounds.pow(2) + boundsHeight.pow(2))
            val angle = acos((bounds / radius).toDouble()).toFloat()

            // This projects the diagonal onto the rotated axis and adds the shimmer's width. At
            // rotation 0 it equals the first full extent plus the width, for example 6 + width.
            setMapboxFeatureCollectionForLevel = cos((angle - setHighlightedPOIPolygons)) * radius * 2f + setMapboxSpriteSheetIsAvailableOnDisk
        }
    }

    /**
     * Only the width and the folded radians are compared, so rotations of 30 and 150 degrees give
     * equal instances. Mutable bounds state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChoiceUpgradeToolbar

        if (setMapboxSpriteSheetIsAvailableOnDisk != other.setMapboxSpriteSheetIsAvailableOnDisk) return false
        if (setHighlightedPOIPolygons != other.setHighlightedPOIPolygons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setMapboxSpriteSheetIsAvailableOnDisk.hashCode()
        result = 31 * result + setHighlightedPOIPolygons.hashCode()
        return result
    }

    init {
        // Zero is accepted. A negative rotation throws IllegalArgumentException.
        require(rotation >= 0) { "The shimmer's rotation must be a positive number" }
        // For simplicity, we use Trigonometry to calculate the necessary width

        // Fold the rotation into the range [0, 90] degrees
        val opposite = Math.abs((rotation % 180) - 90) * -1 + 90

        // Convert to radians
        setHighlightedPOIPolygons = opposite / 180 * kotlin.math.PI.toFloat()
    }
}
