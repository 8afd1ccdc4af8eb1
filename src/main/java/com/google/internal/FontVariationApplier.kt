/*
 * Applies font variation axes to a Typeface by passing it through a Paint kept once per thread:
 * the typeface and a descriptor built from the axes are set on that Paint, and the Paint's
 * resulting typeface is returned. A null typeface gives null, and an empty axis list returns the
 * input unchanged.
 */
package com.google.internal

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

internal object FontVariationApplier {
    private val paintHolder: ThreadLocal<Paint?> = ThreadLocal()

    fun applyFontVariation(typeface: Typeface?, variationSettings: VariationAxes.AxisList, context: Context): Typeface? {
        if (typeface == null) {
            return null
        } else if (variationSettings.axes().isEmpty()) {
            return typeface
        }

        var paint = paintHolder.get()
        if (paint == null) {
            paint = Paint()
            paintHolder.set(paint)
        }
        paint.setTypeface(typeface)
        paint.setFontVariationSettings(getDescriptor(variationSettings, context))
        return paint.getTypeface()
    }

    private fun getDescriptor(source: VariationAxes.AxisList, context: Context): String {
        val density: DisplayDensity = displayDensityOf(context)

        // Each axis becomes its quoted name, a space and its value, for example 'wght' 700.
        return source.axes().joinToText {
            "'" +
                    it.axisName() + "' " +
                    it.axisValue()
        }
    }
}
