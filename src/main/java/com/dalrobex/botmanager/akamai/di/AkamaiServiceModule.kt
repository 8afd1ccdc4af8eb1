/*
 * Dagger module that binds AkamaiService to a single AkamaiServiceImpl per singleton component,
 * built from the Application and a fixed base URL.
 */
package com.dalrobex.botmanager.akamai.di

import android.app.Application
import com.dalrobex.botmanager.akamai.AkamaiServiceImpl
import com.dalrobex.network.akamai.AkamaiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AkamaiServiceModule {

    @Provides
    @Singleton
    fun providesAkamaiService(application: Application): AkamaiService =
        AkamaiServiceImpl(application, "https://mobileapp.carrier.example/")
}
