/*
 * Wraps an Int code for None, All, Weight or Style, with readable names and membership checks that
 * work on raw codes.
 */
package com.google.internal

@JvmInline
value class WeightStyleMode constructor(val code: Int) {

    override fun toString(): String = describe(code)


    companion object {

        val None = WeightStyleMode(0)
        val All = WeightStyleMode(1)
        val Weight = WeightStyleMode(2)
        val Style = WeightStyleMode(3)

        // The constructor accepts any Int, and codes outside 0 to 3 print as "Invalid" rather than
        // failing.
        fun describe(i: Int): String {
            return when (i) {
                None.code -> "None"
                All.code -> "All"
                Weight.code -> "Weight"
                Style.code -> "Style"
                else -> "Invalid"
            }
        }

        // All counts as both weight and style, so isAllOrWeight(1) and isAllOrStyle(1) are both
        // true.
        fun isAllOrWeight(i: Int): Boolean {
            return i == All.code || i == Weight.code
        }

        fun isAllOrStyle(i: Int): Boolean {
            return i == All.code || i == Style.code
        }

    }
}
