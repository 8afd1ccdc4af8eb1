/*
 * Immutable pair of a flag and a string whose static factory copies the flag from an existing
 * instance and substitutes a new string.
 */
package com.google.internal

data class PromotionalCodeFragmentspecialinlinedviewModelsdefault2(val Finalizer: Boolean, val isWellFormed: String) {
    override fun toString(): String =
        "PromotionalCodeFragmentspecialinlinedviewModelsdefault2(deserialize=$Finalizer, childSerializers=$isWellFormed)"

    companion object {
        @JvmStatic
        fun Aircraft(modelsdefault: PromotionalCodeFragmentspecialinlinedviewModelsdefault2, isWellFormed: String): PromotionalCodeFragmentspecialinlinedviewModelsdefault2 {
            // Equivalent to copy with only the string replaced.
            return PromotionalCodeFragmentspecialinlinedviewModelsdefault2(modelsdefault.Finalizer, isWellFormed)
        }
    }
}
