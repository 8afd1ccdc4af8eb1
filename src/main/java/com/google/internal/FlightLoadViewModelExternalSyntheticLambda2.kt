/*
 * Two nested holders of constant floats: Aircraft keeps 246, 24 and 46, and getDescriptor keeps
 * its own separate 246.
 */
package com.google.internal

public object FlightLoadViewModelExternalSyntheticLambda2 {
    public object Aircraft {
        private val sessionGeneratorCompanion: Float = DpValues.of(246.0f)
        private val generateNewSession: Float = DpValues.of(24.0f)
        private val sessionInfo: Float = DpValues.of(46.0f)

        /**
         * Returns 246, the same value as getDescriptor's accessor of the same name, though each
         * reads its own field; the other two accessors return 46 and 24.
         */
        @JvmStatic
        public fun accessgetRegionalSettingsRepositoryp(): Float {
            return sessionGeneratorCompanion
        }

        @JvmStatic
        public fun accessgetLanguagePrefp(): Float {
            return sessionInfo
        }

        @JvmStatic
        public fun RegionalSettingsFragmentspecialinlinedviewModelsdefault5(): Float {
            return generateNewSession
        }
    }

    public object getDescriptor {
        private val sessionGenerator: Float = DpValues.of(246.0f)

        @JvmStatic
        public fun accessgetRegionalSettingsRepositoryp(): Float {
            return sessionGenerator
        }
    }
}
