/*
 * Inline Int wrapper that names four tile modes, Clamp through Decal as 0 to 3. Its toString
 * returns that name, or "Unknown" for any other value.
 */
package com.google.internal

@androidx.compose.runtime.Immutable
@JvmInline
value class IfeDataService3(private val value: Int) {

    override fun toString(): String = when (this) {
        Clamp -> "Clamp"
        Repeated -> "Repeated"
        Mirror -> "Mirror"
        Decal -> "Decal"
        else -> "Unknown"
    }

    companion object {
        val Clamp = IfeDataService3(0)

        val Repeated = IfeDataService3(1)

        val Mirror = IfeDataService3(2)

        val Decal = IfeDataService3(3)
    }
}
