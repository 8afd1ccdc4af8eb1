package com.google.internal

import kotlin.jvm.internal.Lambda

public class PaddingValuesLambda(
    private val paddingValues: getArrivalIata,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as getResolutionIntent)
        return Unit
    }

    /**
     * The whole padding-values object is recorded as one element rather than split into sides.
     */
    fun invoke(info: getResolutionIntent) {
        with(info) {
            name = "padding"
            SelectionMode().elements.add(getParamsEncoding("paddingValues", paddingValues))
        }
    }
}
