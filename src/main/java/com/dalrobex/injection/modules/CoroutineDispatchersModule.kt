/*
 * Supplies the IO dispatcher under a name and builds one application-wide CoroutineScope that runs
 * on it.
 */
package com.dalrobex.injection.modules

import com.dalrobex.base.di.ApplicationScope

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineDispatchersModule {

    @Provides
    @Named("ioDispatcher")
    fun ioDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @ApplicationScope
    @Provides
    @Singleton
    fun applicationScope(@Named("ioDispatcher") ioDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps a failing child coroutine from cancelling the scope and its sibling
        // coroutines. This module never cancels the scope.
        return CoroutineScope(SupervisorJob() + ioDispatcher)
    }
}
