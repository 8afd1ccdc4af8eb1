/*
 * Dagger module that binds NewsUpdatesUseCaseImpl wherever the NewsUpdatesUseCase interface is
 * injected.
 */
package com.dalrobex.home.di

import com.dalrobex.home.usecases.NewsUpdatesUseCase
import com.dalrobex.home.usecases.NewsUpdatesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class HomeModuleNew {
    @Binds
    abstract fun bindNewsUpdatesUseCase(
        newsUpdatesUseCaseImpl: NewsUpdatesUseCaseImpl
    ): NewsUpdatesUseCase
}
