/*
 * Two nested holders of constant floats behind static accessors: Aircraftserializer keeps 16, 20
 * and 30, and getDescriptor keeps 4, 8, 12, 16, 24 and 32. Accessor names repeat across holders
 * and across other objects, but the value behind a name differs, so each call must be read against
 * its own object.
 */
package com.google.internal

public object FlightLoadViewModelExternalSyntheticLambda6 {
    public object Aircraftserializer {
        private val getClientCallback: Float = DpValues.of(16.0f)
        private val sessionLifecycleClientsendLifecycleEvents1invokeSuspendinlinedsortedBy1: Float = DpValues.of(20.0f)
        private val sessionLifecycleClientsendLifecycleEvents1: Float = DpValues.of(30.0f)

        /**
         * Mapping here: accesssetLanguagePrefp 16, RegionalSettingsViewModel 20,
         * accesssetCountryPrefp 30.
         */
        @JvmStatic
        public fun accesssetLanguagePrefp(): Float {
            return getClientCallback
        }

        @JvmStatic
        public fun RegionalSettingsViewModel(): Float {
            return sessionLifecycleClientsendLifecycleEvents1invokeSuspendinlinedsortedBy1
        }

        @JvmStatic
        public fun accesssetCountryPrefp(): Float {
            return sessionLifecycleClientsendLifecycleEvents1
        }
    }

    public object getDescriptor {
        private val sessionLifecycleClientClientUpdateHandlerhandleSessionUpdate1: Float = DpValues.of(4.0f)
        private val sendLifecycleEvents: Float = DpValues.of(8.0f)
        private val backgrounded: Float = DpValues.of(12.0f)
        private val foregrounded: Float = DpValues.of(16.0f)
        private val sessionLifecycleClientClientUpdateHandler: Float = DpValues.of(24.0f)
        private val handleSessionUpdate: Float = DpValues.of(32.0f)

        /**
         * Mapping: accessvalidateData 32, downloadAndSetLanguage 24, accessgetCountryPrefp 16,
         * accesssetLanguagePrefp 4, RegionalSettingsViewModel 8, accesssetCountryPrefp 12. In
         * FlightLoadViewModelEventsHandleBackPressed, those last two names give 6 and 8 instead.
         */
        @JvmStatic
        public fun accessvalidateData(): Float {
            return handleSessionUpdate
        }

        @JvmStatic
        public fun downloadAndSetLanguage(): Float {
            return sessionLifecycleClientClientUpdateHandler
        }

        @JvmStatic
        public fun accessgetCountryPrefp(): Float {
            return foregrounded
        }

        @JvmStatic
        public fun accesssetLanguagePrefp(): Float {
            return sessionLifecycleClientClientUpdateHandlerhandleSessionUpdate1
        }

        @JvmStatic
        public fun RegionalSettingsViewModel(): Float {
            return sendLifecycleEvents
        }

        @JvmStatic
        public fun accesssetCountryPrefp(): Float {
            return backgrounded
        }
    }
}
