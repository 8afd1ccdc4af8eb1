/*
 * Dagger module that supplies BaseConsumerFactory, creating a new BaseConsumerFactoryImpl on each
 * injection because the provider has no scope.
 */
package com.dalrobex.common.forceupdate.app.di

import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.common.forceupdate.app.BaseConsumerFactoryImpl
import dagger.Module
import dagger.Provides

@Module
class BaseConsumerModule {

    @Provides
    fun provideBaseConsumerFactory(): BaseConsumerFactory {
        return BaseConsumerFactoryImpl()
    }
}
