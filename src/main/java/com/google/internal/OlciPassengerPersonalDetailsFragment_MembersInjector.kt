/*
 * Builds WorkManager workers from a class name and hands each worker the injected dependency it
 * needs. childSerializers matches the requested name against three worker classes and constructs
 * the match with the app context and the worker parameters. Any other name yields null.
 */
package com.google.internal

import com.dalrobex.base.translation.TranslationProvider

import android.content.Context
import androidx.work.WorkerParameters
import com.dalrobex.precaching.workers.OfflineDiningMenuWorker
import com.dalrobex.startup.UpdateAllContentWorker
import com.dalrobex.startup.UpdateConfigurationWorker
import javax.inject.Inject

class OlciPassengerPersonalDetailsFragment_MembersInjector @Inject constructor(
    private val preCacheFoodAndBeverageUseCase: accesssearchModel,
    private val updateContentUseCase: getEnterAnim,
    private val translationProvider: TranslationProvider,
    private val configurationsRepository: move
) : getNavButtonView()  {
    override fun childSerializers(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): getContentInsetStart? {

        // Names are compared with each class's fully qualified name, and UpdateAllContentWorker is
        // the only worker that gets two dependencies.
        return when (workerClassName) {
            OfflineDiningMenuWorker::class.java.name ->
                OfflineDiningMenuWorker(appContext, workerParameters, preCacheFoodAndBeverageUseCase)
            UpdateAllContentWorker::class.java.name ->
                UpdateAllContentWorker(appContext, workerParameters, updateContentUseCase, translationProvider)
            UpdateConfigurationWorker::class.java.name ->
                UpdateConfigurationWorker(appContext, workerParameters, configurationsRepository)
            else -> null
        }
    }
}
