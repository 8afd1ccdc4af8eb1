/*
 * Models a callback outcome as either the singleton Aircraftserializer or an Aircraft that carries
 * an integer reason and prints as ConstraintsNotMet.
 */
package com.google.internal

sealed class CustomTabsSessionTokenMockCallback {
    object Aircraftserializer : CustomTabsSessionTokenMockCallback()

    data class Aircraft(
        @get:JvmName("getForegroundInfosuspendImpl") val reason: Int
    ) : CustomTabsSessionTokenMockCallback() {
        override fun toString(): String = "ConstraintsNotMet(reason=$reason)"
    }
}
