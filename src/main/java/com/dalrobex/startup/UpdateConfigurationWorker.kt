/*
 * Refreshes all configurations in the background under WorkManager. Startup queues it only when
 * stored configuration already exists, so the app continues on the stored copy meanwhile. The
 * fetch is awaited by blocking, and any exception is logged and becomes a failure, which
 * WorkManager does not retry.
 */
package com.dalrobex.startup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import timber.log.Timber

class UpdateConfigurationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val configurationsRepository: ConfigurationsRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        Timber.d("Initiating update configuration")
        return try {
            configurationsRepository.retrieveAndUpdateAllConfigurations().blockingAwait()
            Result.success()
        } catch (error: Exception) {
            Timber.e(error, "Error while updating configuration in Worker")
            Result.failure()
        }
    }
}
