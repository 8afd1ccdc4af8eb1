/*
 * Builds this app's WorkManager workers by hand so that each one receives the use cases and
 * repository injected into this factory. WorkManager calls createWorker with the stored worker
 * class name, and the factory picks the matching constructor. The same dependency instances are
 * handed to every worker it creates. For any other class name it returns null, which under
 * WorkManager's contract lets WorkManager fall back to its default reflection-based creation.
 */
package com.dalrobex.worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.content.UpdateContentUseCase
import com.dalrobex.precaching.usecase.PreCacheFoodAndBeverageUseCase
import com.dalrobex.precaching.workers.OfflineDiningMenuWorker
import com.dalrobex.startup.UpdateAllContentWorker
import com.dalrobex.startup.UpdateConfigurationWorker
import com.dalrobex.startup.UpdateEnXXContentWorker
import javax.inject.Inject

/**
 * The injected dependencies are held for the factory's lifetime and shared across all workers it
 * builds.
 */
class WorkerFactory @Inject constructor(
    private val preCacheFoodAndBeverageUseCase: PreCacheFoodAndBeverageUseCase,
    private val updateContentUseCase: UpdateContentUseCase,
    private val translationProvider: TranslationProvider,
    private val configurationsRepository: ConfigurationsRepository
) : androidx.work.WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Keys are fully qualified Java class names, the same string WorkManager persists with a
        // work request. Moving or renaming a worker class therefore makes already-queued work with
        // the old name reach the else branch.
        return when (workerClassName) {
            OfflineDiningMenuWorker::class.java.name ->
                OfflineDiningMenuWorker(
                    appContext,
                    workerParameters,
                    preCacheFoodAndBeverageUseCase
                )

            // Both content workers get the same content use case and translation provider,
            // differing only in worker class.
            UpdateAllContentWorker::class.java.name ->
                UpdateAllContentWorker(
                    appContext,
                    workerParameters,
                    updateContentUseCase,
                    translationProvider
                )

            UpdateEnXXContentWorker::class.java.name ->
                UpdateEnXXContentWorker(
                    appContext,
                    workerParameters,
                    updateContentUseCase,
                    translationProvider
                )

            UpdateConfigurationWorker::class.java.name ->
                UpdateConfigurationWorker(
                    appContext,
                    workerParameters,
                    configurationsRepository
                )

            else -> null
        }
    }
}
