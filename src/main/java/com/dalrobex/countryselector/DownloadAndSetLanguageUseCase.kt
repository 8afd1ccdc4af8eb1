/*
 * Switches the app to a chosen locale. It records the change, stores the new locale and applies it
 * to the configuration, then fetches language-specific content on the IO dispatcher. Finally it
 * clears cached and day-of-travel data and reinitializes.
 */
package com.dalrobex.countryselector

import com.dalrobex.content.UpdateContentUseCase
import com.dalrobex.more.language.LanguageChangeManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class DownloadAndSetLanguageUseCase @Inject constructor(
    private val languageChangeManager: LanguageChangeManager,
    private val updateContentUseCase: UpdateContentUseCase,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun execute(selectedLocale: Locale) {
        // This runs before the preference and configuration updates, so Locale.getDefault() is
        // read before either of them.
        languageChangeManager.tagLanguageChangeEvent(Locale.getDefault().toString(), selectedLocale.toString())
        languageChangeManager.updateSharedPreferences(selectedLocale)
        languageChangeManager.changeApplicationConfiguration(selectedLocale)
        // Download the language specific content on the IO dispatcher; a failure is only logged.
        try {
            withContext(ioDispatcher) {
                updateContentUseCase.executeLanguageSpecificContent().await()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Cache clearing and reinitialization run whether or not the download succeeded, because
        // the catch swallows any Exception.
        languageChangeManager.invalidateCachedData()
        languageChangeManager.invalidateDayOfTravel()
        languageChangeManager.reinitialize()
    }
}
