/*
 * Stores an enum in an Intent as its ordinal, under a key prefixed with the enum class name. It
 * reads the value back the same way and returns null when no such extra exists.
 */
package com.dalrobex.userinterface.extensions

import android.content.Intent

inline fun <reified T : Enum<T>> Intent.putEnumExtra(
    name: String,
    enumClass: T,
): Intent = putExtra("${T::class.java.name}-$name", enumClass.ordinal)


inline fun <reified T : Enum<T>> Intent.getEnumExtra(name: String): T? {
    val ordinal = getIntExtra("${T::class.java.name}-$name", -1)
    return if (ordinal != -1) T::class.java.enumConstants[ordinal] else null
}
