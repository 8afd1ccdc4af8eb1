package com.google.internal

/**
 * Sealed, so every subclass is in this package and module.
 */
sealed class RenderableNode {
    open var callback: ((RenderableNode) -> Unit)? = null

    abstract fun RenderScope.render()
}
