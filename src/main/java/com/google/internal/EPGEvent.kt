/*
 * Holder of three mutable floats, basis and the factors at min and max, compared by value.
 */
package com.google.internal

@androidx.compose.runtime.Immutable
public class EPGEvent {
    @JvmField
    var factorAtMin: Float = 0.0f
    @JvmField
    var basis: Float = 0.0f
    @JvmField
    var factorAtMax: Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EPGEvent) {
            return false
        }
        return basis == other.basis && factorAtMin == other.factorAtMin && factorAtMax == other.factorAtMax
    }

    override fun hashCode(): Int {
        // Folds the three field hashes in the order basis, factorAtMin, factorAtMax, multiplying
        // by 31 between steps.
        return (basis.hashCode() * 31 + factorAtMin.hashCode()) * 31 + factorAtMax.hashCode()
    }

    override fun toString(): String {
        // The output is labelled ResistanceConfig and lists basis first.
        return "ResistanceConfig(basis=" + this.basis + ", factorAtMin=" + this.factorAtMin + ", factorAtMax=" + this.factorAtMax + ')'
    }
}
