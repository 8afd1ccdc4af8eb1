/*
 * Holds Probe values with unique keys, rejecting duplicates at construction and noting whether any
 * probe scrolls; two sets are equal when their probe lists match in order.
 */
package com.google.internal

object Probes {

    class ProbeSet(vararg probes: Probe) {
        /**
         * groupBy keeps the order in which keys first appear; a repeated key makes require throw
         * IllegalArgumentException naming the key and the clashing probes.
         */
        val probes: List<Probe> =
            probes.groupBy { it.key() }
                .map { (key, value) ->
                    require(value.size == 1) {
                        "'$key' must be unique. Actual [ [${value.joinToString()}]"
                    }
                    value.first()
                }.toMutableList()
        val anyScrolling: Boolean = probes.any { it.isScrolling() }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProbeSet) return false

            if (probes != other.probes) return false

            return true
        }

        override fun hashCode(): Int {
            return probes.hashCode()
        }
    }

    interface Probe {
        fun key(): String
        fun value(): Float
        fun isScrolling(): Boolean
    }
}
