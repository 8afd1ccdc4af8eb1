package com.google.internal

import kotlin.jvm.internal.Lambda

/**
 * The inspector name is absolutePadding, and the entries are left and right instead of start and
 * end. This keeps them distinct from the relative padding entries, which use the name padding.
 */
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
            SelectionMode().elements.add(getParamsEncoding("left", newHeartRating.FlexiResultsComponentModel(left)))
            SelectionMode().elements.add(getParamsEncoding("top", newHeartRating.FlexiResultsComponentModel(top)))
            SelectionMode().elements.add(getParamsEncoding("right", newHeartRating.FlexiResultsComponentModel(right)))
            SelectionMode().elements.add(getParamsEncoding("bottom", newHeartRating.FlexiResultsComponentModel(bottom)))
        }
    }
}
