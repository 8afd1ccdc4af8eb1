/*
 * Dagger module that supplies NewGetWinesUseCaseImpl wherever GetWinesUseCase is injected, so
 * Dagger must be able to build that class itself.
 */
package com.dalrobex.presentation.mytrips.winelist.di

import com.dalrobex.presentation.mytrips.winelist.GetWinesUseCase
import com.dalrobex.presentation.mytrips.winelist.NewGetWinesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class WineUseCaseModule {

    @Binds
    abstract fun provideNewGetWinesUseCase(
        winesUseCase: NewGetWinesUseCaseImpl
    ): GetWinesUseCase

}
