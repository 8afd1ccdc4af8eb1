/*
 * Groups the value types under one interface: a sealed set of four outcomes, three carrying a
 * string and one carrying no data, plus a content record and a wrapper that optionally holds it
 * alongside two flags and an Int. Each data class overrides toString with its own label text, so
 * logs show those labels instead of the Kotlin property names.
 */
package com.google.internal

interface CugoWebRequestParametersserializer {
    sealed class childSerializers {
        object deserialize : childSerializers()

        data class Aircraftserializer(val equalsIgnoreCase: String) : childSerializers() {
            override fun toString(): String = "FFPThreatError(errorMessage=$equalsIgnoreCase)"
        }

        /**
         * This is the only outcome whose string may be null; toString then prints null.
         */
        data class childSerializers_2(val getAlphaIndex: String?) : childSerializers() {
            override fun toString(): String = "LaunchFrequentFlyerProgrammePicker(airlineName=$getAlphaIndex)"
        }

        data class getDescriptor(val toUpperCase: String) : childSerializers() {
            override fun toString(): String = "ShowError(errorMessage=$toUpperCase)"
        }
    }

    data class Aircraft(
        val firstCharOnlyToUpper: String,
        val truncate: String?,
        val CaseFormat: String,
        val converterTo: Boolean,
    ) {
        override fun toString(): String =
            "FrequentFlyerContent(programName=$firstCharOnlyToUpper, number=$truncate, programCode=$CaseFormat, isNumericOnly=$converterTo)"
    }

    data class Aircraftserializer(
        val CaseFormat1: Boolean,
        val CaseFormat2: Aircraft?,
        val normalizeFirstWord: Int,
        val normalizeWord: Boolean,
    ) {
        override fun toString(): String =
            "Aircraftserializer(Aircraftserializer=$CaseFormat1, childSerializers=$CaseFormat2, deserialize=$normalizeFirstWord, Aircraft=$normalizeWord)"
    }
}
