package com.google.internal

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.graphics.Color

/**
 * Describes a shimmer effect and holds the shader and paints used to draw it.
 *
 * @param setPanAndZoomsAndSetHeadingsInProgress The colors of the gradient
 *
 * @param setPOIViewDisplayed The optional color stops of the gradient
 *
 * @param setNavSegmentsByNavAccessibilityType The width of the gradient
 */
class ChoiceUpgradeToolbarlambda11(
    val setNavSegmentIndex: IComponentCallbackDefault<Float>,
    private val setNavPathsByNavAccessibilityType: Int,
    val setPanAndZoomsInProgress: Float,
    private val setPanAndZoomsAndSetHeadingsInProgress: List<Color>,
    private val setPOIViewDisplayed: List<Float>?,
    private val setNavSegmentsByNavAccessibilityType: Float,
) {

    /**
     * Animated value of the shimmer, starting at 0
     */
    val setNavEdges: ICatalogManagementCallbackStub<Float, IConnectingGateCallbackStubProxy>
        = IComponentCallback.BehaviourCompanion(0f)

    /**
     * A [Matrix] object to transform the shader
     */
    val setPois: Matrix = Matrix()

    /**
     * Horizontal gradient centered on the origin; each offset packs x in the high and y in the low 32 bits
     */
    val setNavigationInputDisplayed: Shader = isFavListEvent.tn_(
        onSeatRemoteMediaQueueSubtitleChanged.FareOptionsPageTitle(
            ((-setNavSegmentsByNavAccessibilityType / 2f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        ), onSeatRemoteMediaQueueSubtitleChanged.FareOptionsPageTitle(
            ((setNavSegmentsByNavAccessibilityType / 2f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        ), setPanAndZoomsAndSetHeadingsInProgress, setPOIViewDisplayed, IfeDataService3.setCollapseContentDescription()
    )

    /**
     * Paint for drawing
     */
    val setNavNodes: check
        = SeatTransactionV1onTransactionsPushListener().apply {
            AppCompatImageView()
            appIdentifier(getTrustManagerFactory.stopDrag())
            cpuABI(setNavPathsByNavAccessibilityType)
            // The gradient runs along x from -width/2 to width/2 at y 0. For a width of 200 that
            // is -100 to 100 around the origin.
            tA_(setNavigationInputDisplayed)
        }

    /**
     * Plain paint
     */
    val setNavEdgesFiltered: check
        = SeatTransactionV1onTransactionsPushListener()

    /**
     * Only the six constructor values take part. The animated value, matrix, shader and paints are
     * excluded.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChoiceUpgradeToolbarlambda11

        if (setNavSegmentIndex != other.setNavSegmentIndex) return false
        // This Int is compared through an isSeatLoginEvent helper rather than !=. hashCode hashes
        // it with a matching helper, so change both together.
        if (!isSeatLoginEvent.EmptyCartComponentModelCompanion(setNavPathsByNavAccessibilityType, other.setNavPathsByNavAccessibilityType)) return false
        if (setPanAndZoomsInProgress != other.setPanAndZoomsInProgress) return false
        if (setPanAndZoomsAndSetHeadingsInProgress != other.setPanAndZoomsAndSetHeadingsInProgress) return false
        if (setPOIViewDisplayed != other.setPOIViewDisplayed) return false
        if (setNavSegmentsByNavAccessibilityType != other.setNavSegmentsByNavAccessibilityType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setNavSegmentIndex.hashCode()
        result = 31 * result + isSeatLoginEvent.PassengerMealSelectionFooterContent(setNavPathsByNavAccessibilityType)
        result = 31 * result + setPanAndZoomsInProgress.hashCode()
        result = 31 * result + setPanAndZoomsAndSetHeadingsInProgress.hashCode()
        // Null stops hash to 0, consistent with equals treating two null lists as equal.
        result = 31 * result + (setPOIViewDisplayed?.hashCode() ?: 0)
        result = 31 * result + setNavSegmentsByNavAccessibilityType.hashCode()
        return result
    }
}
