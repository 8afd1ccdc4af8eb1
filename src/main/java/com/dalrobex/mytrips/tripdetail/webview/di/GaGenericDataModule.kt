/*
 * Binds GaModuleNameProviderImpl as the GaModuleNameProvider, so code that injects the interface
 * gets that implementation.
 */
package com.dalrobex.mytrips.tripdetail.webview.di

import com.dalrobex.base.analytics.GaModuleNameProvider
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl

import dagger.Binds
import dagger.Module

@Module
abstract class GaGenericDataModule {

    @Binds
    abstract fun bindGaModuleNameProvider(gaModuleNameProviderImpl: GaModuleNameProviderImpl): GaModuleNameProvider

}
