/*
 * Sealed base for nodes that draw themselves into a DrawScope.
 */
package com.google.internal

import androidx.compose.ui.graphics.drawscope.DrawScope

sealed class RenderableNode {
    open var callback: ((RenderableNode) -> Unit)? = null

    abstract fun DrawScope.render()
}
