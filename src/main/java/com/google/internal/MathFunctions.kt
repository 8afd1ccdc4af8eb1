/*
 * Static rounding and sign helpers; every rounding helper rejects NaN with
 * IllegalArgumentException.
 */
package com.google.internal

public open class MathFunctions public constructor() : MathBase() {
    public companion object {
        @JvmStatic
        public fun roundToInt(d: Double): Int {
            if (d.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (d > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            } else {
                return if (d < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(d).toInt()
            }
        }

        @JvmStatic
        public fun roundToLong(d: Double): Long {
            if (d.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a double already saturates at the Long range and rounds halves up.
            return Math.round(d)
        }

        @JvmStatic
        public fun scaledLog(d: Double): Double {
            // Natural logarithm divided by a constant, with no NaN check, so zero and negative
            // inputs give infinite or NaN results.
            return Math.log(d) / FlightDetail.LLDependencyInjector
        }

        @JvmStatic
        public fun roundToInt(f: Float): Int {
            if (f.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(f)
        }

        @JvmStatic
        public fun roundToLong(f: Float): Long {
            // Widening to double lets Math.round return a Long.
            val d = f.toDouble()
            if (d.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(d)
        }

        @JvmStatic
        public fun sign(j: Long): Int {
            // Returns -1, 0 or 1.
            return java.lang.Long.signum(j)
        }

        @JvmStatic
        public fun sign(i: Int): Int {
            return Integer.signum(i)
        }
    }
}
