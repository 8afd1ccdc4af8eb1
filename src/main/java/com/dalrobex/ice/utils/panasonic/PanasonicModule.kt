/*
 * Dagger providers for the in-flight SDK entry point, the ground and air metadata holders, and a
 * seat-pairing helper. Each provider is @Singleton, so each object is built once per component and
 * then reused. The InFlight instance gets its app id, tied to the application context, before it
 * is handed out.
 */
package com.dalrobex.ice.utils.panasonic

import aero.panasonic.inflight.services.InFlight
import android.content.Context
import com.dalrobex.ice.utils.panasonic.service.AirMetadata
import com.dalrobex.ice.utils.panasonic.service.GroundMetadata
import com.dalrobex.panasonicwrapper.services.IceRemoteService
import com.dalrobex.panasonicwrapper.services.UserSeatPairing
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class PanasonicModule {

    @Provides
    @Singleton
    fun provideInFlight(@ApplicationContext applicationContext: Context): InFlight {
        // Using the application context keeps this long-lived singleton from holding any
        // screen-scoped context.
        return InFlight().apply {
            setAppId(
                applicationContext,
                "YOUR_PANASONIC_APP_ID"
            )
        }
    }

    @Provides
    @Singleton
    fun provideGroundMetaData(): GroundMetadata {
        return GroundMetadata()
    }

    @Provides
    @Singleton
    fun provideAirMetaData(): AirMetadata {
        return AirMetadata()
    }

    @Provides
    @Singleton
    fun provideUserSeatPairing(iceRemoteService: IceRemoteService): UserSeatPairing {
        return UserSeatPairing(iceRemoteService)
    }
}
