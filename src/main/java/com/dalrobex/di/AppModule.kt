/*
 * Hilt module installed in the singleton component that supplies app-wide bindings: the device
 * model string, string and drawable providers, a split-install manager, and a Json instance named
 * kotlinJson that is configured for polymorphic trip legs. All but the device model are
 * singletons, so one instance is shared across the component.
 */
package com.dalrobex.di

import android.app.Application
import android.content.Context
import android.os.Build

import com.dalrobex.base.common.DrawableProvider
import com.dalrobex.common.drawable.DrawableProviderImpl
import com.dalrobex.common.translation.StringProvider
import com.dalrobex.common.translation.StringProviderImpl
import com.dalrobex.network.services.mytrips.servermodel.BusLeg
import com.dalrobex.network.services.mytrips.servermodel.FlightLeg
import com.dalrobex.network.services.mytrips.servermodel.Leg
import com.dalrobex.network.services.mytrips.servermodel.TrainLeg
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

@InstallIn(SingletonComponent::class)
@Module
class AppModule {

    /**
     * Unscoped, so Build.MODEL is read again on each injection.
     */
    @Provides
    fun provideDeviceModel(): String = Build.MODEL

    @Provides
    @Singleton
    fun provideStringProvider(@ApplicationContext context: Context): StringProvider {
        return StringProviderImpl(context)
    }

    @Singleton
    @Provides
    fun provideSplitInstallManager(@ApplicationContext context: Context): SplitInstallManager {
        // The cast assumes the application context is the Application instance; any other Context
        // type would throw ClassCastException.
        return SplitInstallManagerFactory.create(context as Application)
    }

    @Provides
    @Singleton
    @Named("kotlinJson")
    fun providesJson(): Json {
        return Json {
            // With explicitNulls off, null properties are left out when encoding and missing
            // nullable fields decode as null; ignoreUnknownKeys stops extra fields from failing
            // decoding.
            explicitNulls = false
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // A value typed Leg is resolved by its class discriminator to BusLeg, TrainLeg or
                // FlightLeg; a discriminator naming any other type fails to decode.
                polymorphic(Leg::class) {
                    subclass(BusLeg::class, BusLeg.serializer())
                    subclass(TrainLeg::class, TrainLeg.serializer())
                    subclass(FlightLeg::class, FlightLeg.serializer())
                }
            }
        }
    }
    @Singleton
    @Provides
    fun provideDrawableProvider(): DrawableProvider {
        return DrawableProviderImpl()
    }
}
