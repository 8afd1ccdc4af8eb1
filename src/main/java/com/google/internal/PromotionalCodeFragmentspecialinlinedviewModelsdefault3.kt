/*
 * Immutable holder of two flags and a string; its static factory keeps the first flag and the
 * string from an existing instance and replaces only the last flag.
 */
package com.google.internal

data class PromotionalCodeFragmentspecialinlinedviewModelsdefault3(val encodedLengthGeneral: Boolean, val Utf8: String, val encodedLength: Boolean) {
    override fun toString(): String =
        "PromotionalCodeFragmentspecialinlinedviewModelsdefault3(Aircraft=$encodedLengthGeneral, deserialize=$Utf8, Aircraftserializer=$encodedLength)"

    companion object {
        @JvmStatic
        fun childSerializers(modelsdefault: PromotionalCodeFragmentspecialinlinedviewModelsdefault3, encodedLength: Boolean): PromotionalCodeFragmentspecialinlinedviewModelsdefault3 {
            return PromotionalCodeFragmentspecialinlinedviewModelsdefault3(
                modelsdefault.encodedLengthGeneral,
                modelsdefault.Utf8,
                encodedLength,
            )
        }
    }
}
