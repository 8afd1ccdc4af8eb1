package com.dalrobex.precaching.di

import androidx.work.WorkManager
import com.dalrobex.base.utils.IPreCachingUtility
import com.dalrobex.precaching.PreCachingUtility
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named

/**
 * Dagger module that provides the [IPreCachingUtility] implementation.
 *
 * This module exposes an instance of [PreCachingUtility], which is responsible
 * for enqueuing background WorkManager tasks to pre-cache data in advance.
 */
@Module
internal class PreCachingUtilityModule {

    /**
     * Provides an instance of [IPreCachingUtility].
     *
     * This method creates a [PreCachingUtility] instance using the provided [WorkManager]
     * and an IO [Scheduler], ensuring caching operations run off the main thread.
     *
     * @param workManager WorkManager instance used to enqueue background work.
     * @param ioScheduler Scheduler used for I/O-bound operations.
     * @return An instance of [IPreCachingUtility].
     */
    @Provides
    fun providePreCachingUtility(
        workManager: WorkManager,
        @Named(value = "ioScheduler") ioScheduler: Scheduler
    ): IPreCachingUtility {
        // ioScheduler is the "ioScheduler" named binding; PreCachingUtility subscribes on it and
        // blocks there while looking up existing work by tag.
        return PreCachingUtility(workManager = workManager, ioScheduler = ioScheduler)
    }
}
