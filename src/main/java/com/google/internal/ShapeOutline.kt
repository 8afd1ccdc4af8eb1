/*
 * Represents an outline as one of three variants: plain Bounds, a RoundedBox, or a Path. Each
 * variant reports its bounding box through transactionStatus(). Because the class is sealed, a
 * when-expression can cover all three variants. ResultPermission and ElectronicPermission compare
 * by their wrapped value, while PathPermission keeps reference equality.
 */
package com.google.internal

import androidx.compose.ui.graphics.Path

sealed class ShapeOutline {
    abstract fun transactionStatus(): Bounds

    class ResultPermission(val status: Bounds) : ShapeOutline() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultPermission) return false
            return status == other.status
        }

        override fun hashCode(): Int = status.hashCode()

        override fun transactionStatus(): Bounds = status
    }

    class ElectronicPermission(val electronicItem: RoundedBox) :
        ShapeOutline() {
        // A path is only built when the shape is not simple
        val travelDocument: Path?

        init {
            var path: Path? = null
            // For simple boxes no Path is built, so travelDocument stays null.
            if (!RoundedBoxes.isSimple(electronicItem)) {
                path = DefaultPath()
                path.deserialize(electronicItem)
            }
            travelDocument = path
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ElectronicPermission) return false
            return electronicItem == other.electronicItem
        }

        override fun hashCode(): Int = electronicItem.hashCode()

        /**
         * The bounds are built from the box's left, top, right and bottom edges, in that order.
         */
        override fun transactionStatus(): Bounds =
            Bounds(electronicItem.left(), electronicItem.top(), electronicItem.right(), electronicItem.bottom())

    }

    class PathPermission(val path: Path) : ShapeOutline() {
        override fun transactionStatus(): Bounds = path.AppCompatPopupWindow()

    }
}
