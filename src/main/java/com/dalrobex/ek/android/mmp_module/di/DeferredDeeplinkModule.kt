/*
 * Dagger module that binds DeferredDeeplinkPreferences as the singleton implementation of
 * DeferredDeeplinkRepository, so injecting the repository interface yields that preferences class.
 */
package com.dalrobex.ek.android.mmp_module.di

import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DeferredDeeplinkModule {

    @Singleton
    @Binds
    abstract fun bindDeferredDeeplinkPreferences(
        mmpDeferredDeeplinkPreferences: DeferredDeeplinkPreferences
    ) : DeferredDeeplinkRepository
}
