/*
 * Dagger module that supplies DevFeatureToggleManager as a DevFeatureToggleManagerImpl built from
 * the injected GlobalAppConfig and GoogleApiUtils.
 */
package com.dalrobex.utils.featuretoggle

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.utils.devicesettings.GoogleApiUtils
import dagger.Module
import dagger.Provides

@Module
class ConfigurationsManagersModule {

    /**
     * Unscoped, so Dagger calls this for each injection and builds a new instance each time.
     */
    @Provides
    @JvmName("provideDevFeatureToggleManager\$Emirates_productionRelease")
    internal fun provideDevFeatureToggleManager(
        globalAppConfig: GlobalAppConfig,
        googleApiUtils: GoogleApiUtils
    ): DevFeatureToggleManager {
        return DevFeatureToggleManagerImpl(globalAppConfig, googleApiUtils)
    }
}
