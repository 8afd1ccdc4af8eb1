/*
 * Inline Int code with two named slants; toString reports any other code as Invalid.
 */
package com.google.internal

@JvmInline
value class FontSlant private constructor(val code: Int) {
    override fun toString(): String {
        return when (this) {
            Normal -> "Normal"
            Italic -> "Italic"
            else -> "Invalid"
        }
    }

    companion object {
        val Normal = FontSlant(0)
        val Italic = FontSlant(1)
    }
}
