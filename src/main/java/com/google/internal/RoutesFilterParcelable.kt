/*
 * Builds padding modifiers and padding values from raw Float amounts. The modifier functions chain
 * a Compose PaddingElement onto the given modifier and pass it an inspector callback that records
 * the name and amounts. The mask-taking variants first swap masked amounts for DpValues.of(0.0F),
 * then build or delegate. Only the left/right overload passes false as the layout-direction flag.
 * Aircraftserializer and the modifier-free Aircraft call setFlightNumber and return a
 * getArrivalIata instead of a Modifier.
 */
@file:JvmName("RoutesFilterParcelable")

package com.google.internal

import androidx.compose.foundation.layout.PaddingElement
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Each set bit of mask replaces the matching value with zero.
public fun Aircraft(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
    // Delegates to the four-amount deserialize overload, so the padding follows layout direction.
    // For example, mask 5 (bits 1 and 4) zeroes start and end and keeps top and bottom.
    return deserialize(
        modifier,
        if ((mask and 1) != 0) DpValues.of(0.0F) else start,
        if ((mask and 2) != 0) DpValues.of(0.0F) else top,
        if ((mask and 4) != 0) DpValues.of(0.0F) else end,
        if ((mask and 8) != 0) DpValues.of(0.0F) else bottom,
    )
}

/**
 * The horizontal value fills both start and end, and the vertical value fills both top and bottom.
 * The inspector records only those two named values.
 */
public fun deserialize(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical, true, object : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as getResolutionIntent)
        return Unit
    }

    fun invoke(info: getResolutionIntent) {
        info.name = "padding"
        info.SelectionMode().elements.add(getParamsEncoding("horizontal", DpValues.box(horizontal)))
        info.SelectionMode().elements.add(getParamsEncoding("vertical", DpValues.box(vertical)))
    }
}))

public fun deserialize(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.then(PaddingElement(start, top, end, bottom, true, object : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as getResolutionIntent)
        return Unit
    }

    fun invoke(info: getResolutionIntent) {
        info.name = "padding"
        info.SelectionMode().elements.add(getParamsEncoding("start", DpValues.box(start)))
        info.SelectionMode().elements.add(getParamsEncoding("top", DpValues.box(top)))
        info.SelectionMode().elements.add(getParamsEncoding("end", DpValues.box(end)))
        info.SelectionMode().elements.add(getParamsEncoding("bottom", DpValues.box(bottom)))
    }
}))

/**
 * All four sides get the same amount, and the padding follows layout direction.
 */
public fun getDescriptor(modifier: Modifier, all: Float): Modifier = modifier.then(PaddingElement(all, all, all, all, true, object : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as getResolutionIntent)
        return Unit
    }

    fun invoke(info: getResolutionIntent) {
        info.name = "padding"
        // A single amount is stored as the inspector's value rather than as named elements.
        info.value = DpValues.box(all)
    }
}))

// Each set bit of mask replaces the matching value with zero; the padding is not mirrored for RTL layouts.
public fun deserialize(modifier: Modifier, left: Float, top: Float, right: Float, bottom: Float, mask: Int): Modifier {
    val leftValue = if ((mask and 1) != 0) DpValues.of(0.0F) else left
    val topValue = if ((mask and 2) != 0) DpValues.of(0.0F) else top
    val rightValue = if ((mask and 4) != 0) DpValues.of(0.0F) else right
    val bottomValue = if ((mask and 8) != 0) DpValues.of(0.0F) else bottom
    // The inspector is built from the masked values, so it reports exactly what the element lays
    // out with.
    val inspector: Function1<Any?, Any?> = AbsolutePaddingLambda(leftValue, topValue, rightValue, bottomValue)
    return modifier.then(PaddingElement(leftValue, topValue, rightValue, bottomValue, false, inspector))
}

/**
 * In this two-value form, bit 1 masks the horizontal amount and bit 2 the vertical one. For
 * example, mask 2 with (8, 4) passes 8, DpValues.of(0.0F), 8, DpValues.of(0.0F) to
 * setFlightNumber.
 */
public fun Aircraftserializer(horizontal: Float, vertical: Float, mask: Int): getArrivalIata {
    val horizontalValue = if ((mask and 1) != 0) DpValues.of(0.0F) else horizontal
    val verticalValue = if ((mask and 2) != 0) DpValues.of(0.0F) else vertical
    return setFlightNumber(horizontalValue, verticalValue, horizontalValue, verticalValue)
}

/**
 * Uses the same bit layout as the modifier overloads (1 start, 2 top, 4 end, 8 bottom), and the
 * results go to setFlightNumber in that order.
 */
public fun Aircraft(start: Float, top: Float, end: Float, bottom: Float, mask: Int): getArrivalIata {
    val startValue = if ((mask and 1) != 0) DpValues.of(0.0F) else start
    val topValue = if ((mask and 2) != 0) DpValues.of(0.0F) else top
    val endValue = if ((mask and 4) != 0) DpValues.of(0.0F) else end
    val bottomValue = if ((mask and 8) != 0) DpValues.of(0.0F) else bottom
    return setFlightNumber(startValue, topValue, endValue, bottomValue)
}
