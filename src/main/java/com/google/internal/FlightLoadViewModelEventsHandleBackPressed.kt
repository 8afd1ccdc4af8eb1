/*
 * Holds six constant floats, 4, 6, 8, 16, 24 and 32, each passed through DpValues.of, behind
 * static accessors whose names do not follow value order.
 */
package com.google.internal

public object FlightLoadViewModelEventsHandleBackPressed {
    public object Aircraftserializer {
        private val accessdrainQueue: Float = DpValues.of(4.0f)
        private val sessionLifecycleClient: Float = DpValues.of(6.0f)
        private val accessgetLatestByCode: Float = DpValues.of(8.0f)
        private val accessgetQueuedMessagesp: Float = DpValues.of(16.0f)
        private val accesssetServicep: Float = DpValues.of(24.0f)
        private val queueMessage: Float = DpValues.of(32.0f)

        /**
         * Mapping: accessvalidateData 32, downloadAndSetLanguage 24, accessgetCountryPrefp 16,
         * accesssetLanguagePrefp 4, RegionalSettingsViewModel 6, accesssetCountryPrefp 8.
         * Same-named accessors in other objects return different values.
         */
        @JvmStatic
        public fun accessvalidateData(): Float {
            return queueMessage
        }

        @JvmStatic
        public fun downloadAndSetLanguage(): Float {
            return accesssetServicep
        }

        @JvmStatic
        public fun accessgetCountryPrefp(): Float {
            return accessgetQueuedMessagesp
        }

        @JvmStatic
        public fun accesssetLanguagePrefp(): Float {
            return accessdrainQueue
        }

        @JvmStatic
        public fun RegionalSettingsViewModel(): Float {
            return sessionLifecycleClient
        }

        @JvmStatic
        public fun accesssetCountryPrefp(): Float {
            return accessgetLatestByCode
        }
    }
}
