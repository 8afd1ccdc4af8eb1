/*
 * Sets up the WorkManager configuration around the app's WorkerFactory and exposes the WorkManager
 * instance.
 */
package com.dalrobex.injection.modules

import android.content.Context

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager

import com.dalrobex.worker.factory.WorkerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class WorkManagerModule {

    @Provides
    @Singleton
    fun providesDelegatingWorkerFactory(workerFactory: WorkerFactory): DelegatingWorkerFactory {
        // DelegatingWorkerFactory asks each added factory in turn. If every delegate returns null,
        // WorkManager falls back to creating the worker by reflection.
        val delegatingWorkerFactory = DelegatingWorkerFactory()
        delegatingWorkerFactory.addFactory(workerFactory)
        return delegatingWorkerFactory
    }

    @Provides
    @Singleton
    fun providesWorkerConfiguration(delegatingWorkerFactory: DelegatingWorkerFactory): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .setWorkerFactory(delegatingWorkerFactory)
            .build()
    }

    @Provides
    @Singleton
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager {
        // getInstance applies a custom Configuration only when the Application provides it through
        // Configuration.Provider. This method does not pass the Configuration in itself.
        return WorkManager.getInstance(context)
    }
}
