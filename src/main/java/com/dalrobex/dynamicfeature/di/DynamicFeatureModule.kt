/*
 * Dagger module that binds DynamicFeatureLauncherImpl, built through its injected constructor,
 * wherever a DynamicFeatureLauncher is requested.
 */
package com.dalrobex.dynamicfeature.di

import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher
import com.dalrobex.dynamicfeature.DynamicFeatureLauncherImpl
import dagger.Binds
import dagger.Module

@Module
abstract class DynamicFeatureModule {

    @Binds
    abstract fun bindDynamicFeatureLauncher(dynamicFeatureLauncherImpl: DynamicFeatureLauncherImpl): DynamicFeatureLauncher
}
