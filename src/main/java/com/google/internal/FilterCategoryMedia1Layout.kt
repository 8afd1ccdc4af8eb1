/*
 * Places rows of measured items. Each row's items are spread across mainAxisLayoutSize by
 * getParentMediaUriList.IExConnectEventCallback, which respects the layout direction, and the
 * whole row is placed at the offset with the same index in crossAxisPositions.
 */
package com.google.internal

internal class FilterCategoryMedia1Layout(
    private val sequences: List<List<prepare>>,
    private val layout: computeCRC32Checksum,
    private val mainAxisSpacing: Float,
    private val mainAxisLayoutSize: Int,
    private val crossAxisPositions: List<Int>
) : (prepare.Aircraft) -> Unit {
    override fun invoke(positionContext: prepare.Aircraft) {
        // Row i reads crossAxisPositions[i], so both lists need the same length or placement
        // throws IndexOutOfBoundsException.
        sequences.forEachIndexed { i, row ->
            val childrenMainAxisSizes = IntArray(row.size) { j ->
                row[j].width +
                    if (j < row.FlightSegmentComponentContent()) {
                        layout.BoldTextComponentContentserializer(mainAxisSpacing)
                    } else {
                        0
                    }
            }
            // Starts at zero and is passed as the last argument of the arrangement call; its
            // entries are then read as each item's main-axis position.
            val mainAxisPositions = IntArray(childrenMainAxisSizes.size) { 0 }
            with(getParentMediaUriList.IExConnectEventCallback) {
                layout.Aircraftserializer(
                    mainAxisLayoutSize,
                    childrenMainAxisSizes,
                    layout.getLayoutDirection(),
                    mainAxisPositions
                )
            }
            // Each item gets its arranged main-axis position and the row's shared cross-axis
            // offset.
            row.forEachIndexed { j, placeable ->
                prepare.Aircraft.getDescriptor(
                    positionContext,
                    placeable,
                    mainAxisPositions[j],
                    crossAxisPositions[i]
                )
            }
        }
    }
}
