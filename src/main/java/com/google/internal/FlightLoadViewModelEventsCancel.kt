/*
 * Groups three nested constant holders and exposes each as a static field for Java callers: packed
 * size values, a pair of ImageRequest styles, and a locale-dependent integer choice. The size
 * values and styles are built once, when their object is first used. The integer is recomputed on
 * every call from the current default locale.
 */
package com.google.internal

import java.util.Locale

public object FlightLoadViewModelEventsCancel {
    @JvmField
    public val SessionLifecycleServiceCompanion: Aircraftserializer = Aircraftserializer

    @JvmField
    public val broadcastSession: getDescriptor = getDescriptor

    @JvmField
    public val getHandlerThreadcom_google_firebase_firebase_sessions: childSerializers = childSerializers

    // Each value packs the float bits in the low word together with a unit flag in the high word.
    public object Aircraftserializer {
        /**
         * Worked example: floatToIntBits(11.0f) is 0x41300000. Masking with 0xffffffffL stops sign
         * extension into the high word, and or-ing in 0x100000000L gives 0x141300000 before
         * isThumbUp.FareOptionsPageTitle receives it.
         */
        private val sessionsActivityLifecycleCallbacks: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(11.0f).toLong() and 0xffffffffL or 0x100000000L)
        private val isSessionRestart: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(14.0f).toLong() and 0xffffffffL or 0x100000000L)
        private val maybeSendSessionToClient: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(16.0f).toLong() and 0xffffffffL or 0x100000000L)
        private val sendSessionToClient: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(18.0f).toLong() and 0xffffffffL or 0x100000000L)
        private val handleClientBound: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(22.0f).toLong() and 0xffffffffL or 0x100000000L)

        /**
         * Accessor names do not follow size order: default1 gives 11, default3 gives 14,
         * CountrySelectorActivity gives 16, default2 gives 18 and the HiltModulesBindsModule
         * accessor gives 22.
         */
        @JvmStatic
        public fun CountrySelectorActivityspecialinlinedviewModelsdefault1(): Long {
            return sessionsActivityLifecycleCallbacks
        }

        @JvmStatic
        public fun CountrySelectorActivityspecialinlinedviewModelsdefault3(): Long {
            return isSessionRestart
        }

        @JvmStatic
        public fun CountrySelectorActivity(): Long {
            return maybeSendSessionToClient
        }

        @JvmStatic
        public fun CountrySelectorActivityspecialinlinedviewModelsdefault2(): Long {
            return sendSessionToClient
        }

        @JvmStatic
        public fun RegionalSettingsViewModel_HiltModulesBindsModule(): Long {
            return handleClientBound
        }
    }

    public object getDescriptor {
        private val sessionLifecycleServiceBinderImpl: ImageRequest
        private val sessionLifecycleServiceBinderImplCompanion: ImageRequest

        /**
         * Both requests share one fontStyle expression and differ only in packed size: 18 for the
         * companion field and 12 for the other.
         */
        init {
            val largeSize: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(18.0f).toLong() and 0xffffffffL or 0x100000000L)
            this.sessionLifecycleServiceBinderImplCompanion = ImageRequest(
                fontSize = largeSize,
                fontStyle = ITrustedWebActivityServiceStubProxy.access000(ITrustedWebActivityServiceStubProxy.setDensity())
            )
            val smallSize: Long = isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(12.0f).toLong() and 0xffffffffL or 0x100000000L)
            this.sessionLifecycleServiceBinderImpl = ImageRequest(
                fontSize = smallSize,
                fontStyle = ITrustedWebActivityServiceStubProxy.access000(ITrustedWebActivityServiceStubProxy.setDensity())
            )
        }

        /**
         * Returns the 12-size request; the 18-size one comes from
         * RegionalSettingsViewModel_HiltModulesKeyModule.
         */
        @JvmStatic
        public fun ChooseCountryViewModel(): ImageRequest {
            return sessionLifecycleServiceBinderImpl
        }

        @JvmStatic
        public fun RegionalSettingsViewModel_HiltModulesKeyModule(): ImageRequest {
            return sessionLifecycleServiceBinderImplCompanion
        }
    }

    public object childSerializers {
        @JvmStatic
        public fun accessconstructModel(): Int {
            // Locale.getDefault is read on each call, so a runtime locale change alters the result
            // without reinitialising the object.
            val locale: Locale = Locale.getDefault()
            // AlignmentStart decides which of two MediaMetadataCompat values is returned, and
            // nothing is cached.
            return if (OlciUpgradeFlightViewHolderOlciUpgradeClickListener.AlignmentStart(locale)) {
                MediaMetadataCompat.dispatchApplyWindowInsetsToBehaviors()
            } else {
                MediaMetadataCompat.CoordinatorLayout()
            }
        }
    }
}
