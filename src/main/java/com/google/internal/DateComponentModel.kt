/*
 * Provides two static helpers that each create a fresh Exception and pass it, tagged _CREATION or
 * _BOUNDARY, to DateNavigatorComponentModelserializer.deserialize to obtain a StackTraceElement.
 */
package com.google.internal

class DateComponentModel {

    companion object {

        @JvmStatic
        fun FlightMetaInfoComponentsModelCompanion(): StackTraceElement {
            return DateNavigatorComponentModelserializer.deserialize(Exception(), "_CREATION")
        }

        @JvmStatic
        fun FlightMetaInfoComponentsModelserializer(): StackTraceElement {
            return DateNavigatorComponentModelserializer.deserialize(Exception(), "_BOUNDARY")
        }
    }
}
