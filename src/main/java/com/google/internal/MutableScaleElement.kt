/*
 * Holds a changeable scale value as an ExecutionContext element. scale reads and setScale writes
 * the same holder, so later reads see the newest value. get, minusKey and plus defer to the
 * ScaleElement defaults.
 */
package com.google.internal

/**
 * Context element whose scale value can be changed at runtime.
 */
internal class MutableScaleElement :
    ScaleElement {

    // Current scale value, starting at 1.0.
    private val actualAnnotations :MutableFloatHolder =
        FloatHolders.mutableFloatHolderOf(1.0f)

    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? =
        super.get(
            key
        )

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext =
        super.minusKey(key)

    override fun scale(): Float {
        val descriptor = actualAnnotations
        return (descriptor as FloatHolder).floatValue

    }

    fun setScale(value: Float) {
        val descriptor = actualAnnotations
        descriptor.floatValue = value

    }

    /**
     * The fold visits only this element, so the result is operation(initial, this).
     */
    override fun <R> fold(initial: R, operation: FoldOperation<R, ExecutionContext.Element, R>): R =
        operation.invoke(initial, this)

    override fun plus(context: ExecutionContext): ExecutionContext =
        super.plus(context)
}
