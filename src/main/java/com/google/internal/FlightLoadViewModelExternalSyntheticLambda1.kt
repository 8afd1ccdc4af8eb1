/*
 * Exposes a nested holder of two floats set in its init block: 0.2 as a public field and 0.5 read
 * through RegionalSettingsViewModel.
 */
package com.google.internal

public object FlightLoadViewModelExternalSyntheticLambda1 {
    @JvmField
    public val shouldCollectEvents: childSerializers = childSerializers

    public object childSerializers {
        @JvmField
        public val getCurrentSession: Float
        private val sessionGenerator: Float

        init {
            this.getCurrentSession = DpValues.of(0.2f)
            this.sessionGenerator = DpValues.of(0.5f)
        }

        @JvmStatic
        public fun RegionalSettingsViewModel(): Float {
            return sessionGenerator
        }
    }
}
