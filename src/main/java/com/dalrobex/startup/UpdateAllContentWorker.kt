/*
 * Refreshes all content in the background under WorkManager and, on success, empties the in-memory
 * translation cache so later lookups reload. Startup queues it as unique work with REPLACE. Any
 * exception is logged and reported as failure, which WorkManager does not retry.
 */
package com.dalrobex.startup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.content.UpdateContentUseCase
import io.reactivex.Completable
import timber.log.Timber

class UpdateAllContentWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val updateContentUseCase: UpdateContentUseCase,
    private val translationProvider: TranslationProvider
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        Timber.d("Initiating retrieve all content")
        return try {
            // blockingAwait holds this coroutine's thread until the Completable ends and rethrows
            // its error into the catch.
            updateContent().blockingAwait()
            Result.success()
        } catch (error: Exception) {
            Timber.e(error, "Error while updating all content in Worker")
            Result.failure()
        }
    }

    private fun updateContent(): Completable {
        // The cache is emptied only on completion, so a failed update keeps serving the old
        // translations.
        return updateContentUseCase.executeAllContent().doOnComplete {
            translationProvider.invalidateMemoryCache()
        }
    }
}
