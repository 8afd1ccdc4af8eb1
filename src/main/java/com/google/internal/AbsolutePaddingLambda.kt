/*
 * Fills an inspector record for absolute padding. invoke casts its argument to getResolutionIntent
 * and throws on any other type. It sets the name to absolutePadding, then appends left, top, right
 * and bottom entries in that order, each boxed through DpValues.box, and returns Unit.
 */
package com.google.internal

import kotlin.jvm.internal.Lambda

internal class AbsolutePaddingLambda(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as getResolutionIntent)
        return Unit
    }

    fun invoke(info: getResolutionIntent) {
        with(info) {
            name = "absolutePadding"
            SelectionMode().elements.add(getParamsEncoding("left", DpValues.box(left)))
            SelectionMode().elements.add(getParamsEncoding("top", DpValues.box(top)))
            SelectionMode().elements.add(getParamsEncoding("right", DpValues.box(right)))
            SelectionMode().elements.add(getParamsEncoding("bottom", DpValues.box(bottom)))
        }
    }
}
