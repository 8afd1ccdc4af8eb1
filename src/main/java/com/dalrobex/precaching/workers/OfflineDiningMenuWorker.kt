/*
 * Background job that pre-caches food and beverage data for one booking for offline use. It reads
 * pnr and last name from its input data, fails if either is null or blank, and otherwise blocks
 * until pre-caching ends.
 */
package com.dalrobex.precaching.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dalrobex.precaching.usecase.PreCacheFoodAndBeverageUseCase

class OfflineDiningMenuWorker(
        context: Context,
        private val workerParameters: WorkerParameters,
        private val preCacheFoodAndBeverageUseCase: PreCacheFoodAndBeverageUseCase
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val pnr = workerParameters.inputData.getString(KEY_PNR)
        val lastName = workerParameters.inputData.getString(KEY_LASTNAME)
        return if (pnr.isNullOrBlank() || lastName.isNullOrBlank())
            Result.failure()
        else {
            // Pre-cache errors are turned into completion, so this path reports success.
            preCacheFoodAndBeverageUseCase.preCache(lastName, pnr).onErrorComplete().blockingAwait()
            Result.success()
        }
    }

}
