/*
 * Holds a reusable list of path nodes, presized for 32 entries.
 */
package com.google.internal

import androidx.compose.ui.graphics.vector.PathNode

class PathCommandBuffer {
    @JvmField
    val commands = ArrayList<PathNode>(32)
}
