/*
 * Binds ControlsRepository to ControlsRepositoryImpl for Dagger, which builds the implementation
 * through its @Inject constructor; with no scope, each request gets a new instance.
 */
package com.dalrobex.ice.thales.repository.di

import com.dalrobex.ice.repository.ControlsRepository
import com.dalrobex.ice.thales.repository.ControlsRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {
    @Provides
    fun provideControlsRepository(controlsRepository: ControlsRepositoryImpl): ControlsRepository = controlsRepository
}
