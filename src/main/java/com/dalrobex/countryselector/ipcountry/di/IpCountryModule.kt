/*
 * Dagger module that builds an IpCountryRepository from the support service API and global app
 * config; with no scope annotation, each injection gets a new instance.
 */
package com.dalrobex.countryselector.ipcountry.di

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.repository.IpCountryRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import dagger.Module
import dagger.Provides

@Module
class IpCountryModule {
    @Provides
    fun provideRepository(supportServiceApi: SupportServiceApi, globalAppConfig: GlobalAppConfig)
    : IpCountryRepository {
        return IpCountryRepository(supportServiceApi, globalAppConfig)
    }
}
