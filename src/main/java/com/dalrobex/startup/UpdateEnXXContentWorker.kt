/*
 * Runs a WorkManager coroutine job that refreshes en_XX content through UpdateContentUseCase, then
 * clears the translation provider's memory cache; any exception is logged and ends the work as
 * failed.
 */
package com.dalrobex.startup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.content.UpdateContentUseCase
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class UpdateEnXXContentWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val updateContentUseCase: UpdateContentUseCase,
    private val translationProvider: TranslationProvider
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            Timber.d("Initiating retrieve en_XX content")
            updateContent()
        } catch (exception: Exception) {
            Timber.e(exception, "Error while updating en_XX content in Worker")
            return Result.failure()
        }
        return Result.success()
    }

    private suspend fun updateContent() {
        Timber.d("Updating en_XX content")
        updateContentUseCase.executeEnXxContent().await()
        // Runs only after await returns, so a failed update leaves the cache untouched.
        translationProvider.invalidateMemoryCache()
    }
}
