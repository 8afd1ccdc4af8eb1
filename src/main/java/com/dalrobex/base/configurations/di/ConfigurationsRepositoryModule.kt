/*
 * Dagger module that supplies both configuration repositories as singletons, built from the same
 * GlobalAppConfig and SupportServiceApi. The class and its first provider are open, so a subclass
 * can change how ConfigurationsRepository is built.
 */
package com.dalrobex.base.configurations.di

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.configurations.repository.ConfigurationsRepositoryImpl
import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.network.services.config.GlobalAppConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class ConfigurationsRepositoryModule {

    @Provides
    @Singleton
    open fun provideConfigurationsRepository(
        globalAppConfig: GlobalAppConfig,
        supportServiceApi: SupportServiceApi,
        devFeatureToggleManager: DevFeatureToggleManager,
        updatePublisher: UpdatePublisher
    ): ConfigurationsRepository = ConfigurationsRepositoryImpl(
        globalAppConfig,
        supportServiceApi,
        updatePublisher
    )

    /**
     * This provider is not open, so a subclass of the module cannot replace this binding.
     */
    @Provides
    @Singleton
    fun provideConfigurationUrlsRepository(
        globalAppConfig: GlobalAppConfig,
        supportServiceApi: SupportServiceApi
    ): ConfigurationUrlsRepository {
        return ConfigurationUrlsRepository(globalAppConfig, supportServiceApi)
    }
}
