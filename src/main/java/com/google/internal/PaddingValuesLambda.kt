/*
 * Inspector callback for padding given as a PaddingValues. invoke casts its argument to
 * InspectorInfo, throwing on any other type, then records the name padding and the paddingValues
 * property.
 */
package com.google.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.InspectorInfo
import kotlin.jvm.internal.Lambda

public class PaddingValuesLambda(
    private val paddingValues: PaddingValues,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as InspectorInfo)
        return Unit
    }

    fun invoke(info: InspectorInfo) {
        with(info) {
            name = "padding"
            properties["paddingValues"] = paddingValues
        }
    }
}
