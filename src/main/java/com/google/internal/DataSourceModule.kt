/*
 * Nests a data class holding a list of getAirportBiometrics and a string, whose toString labels
 * them childSerializers and getDescriptor.
 */
package com.google.internal

interface DataSourceModule {

    data class childSerializers(
        @JvmField val MoreExecutors1: List<getAirportBiometrics>,
        @JvmField val renamingDecorator: String,
    ) {
        override fun toString(): String =
            "childSerializers(childSerializers=$MoreExecutors1, getDescriptor=$renamingDecorator)"
    }
}
