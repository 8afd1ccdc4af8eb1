/*
 * Serves translated strings from two stores: a SharedPreferences cache holding the current
 * locale's entries, and a lazily built map of the en_XX entries read from the
 * ResourceBundleDatabase. storeTranslations rebuilds the cache from the database for
 * Locale.getDefault(). So getTranslation sees only entries saved with saveTranslations before the
 * last store. refreshTranslations and startRefresh both run storeTranslations, the second as a
 * launched task. saveTranslations writes rows in one database transaction.
 */
package com.google.internal

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class OlciPassengerOverViewController private constructor(
    context: Context,
    private val publisher: ResourceBundleDatabase,
    private val prefs: SharedPreferences = context.getSharedPreferences("tridion_content", Context.MODE_PRIVATE),
) : NestmonPassengerSelectionCheckboxClicked {
    // Translations of the fallback locale, keyed by resource key.
    private val translations = lazy {
        // The map is computed once, on first lookup, so en_XX entries saved later do not appear
        // here.
        publisher.getEntries("en_XX").associate { it.key to it.value }
    }

    override val locale: Boolean
        get() = publisher.hasLanguage(Locale.getDefault().toString())

    /**
     * A key that is missing from the cache returns the key text itself.
     */
    override fun getTranslation(text: String?): String = prefs.getString(text, text.orEmpty()).orEmpty()

    override fun lookupTranslation(text: String?): String = translations.value[text] ?: ""

    override suspend fun refreshTranslations() {
        storeTranslations()
    }

    override fun startRefresh(): CoroutineTask = CoroutineLauncher.launch(EmptyCoroutineContext) { storeTranslations() }

    override suspend fun storeTranslations() {
        prefs.edit().apply {
            // Clearing first drops keys left from a previous locale, so only the current locale's
            // entries remain.
            clear()

            val locale = Locale.getDefault().toString()
            // The locale written here records which language the cached entries belong to.
            putString("~~language~~", locale)
            publisher.getEntries(locale).forEach { putString(it.key, it.value) }
            apply()
        }
    }

    override suspend fun saveTranslations(list: List<ResourceBundleEntry>) {
        publisher.database.value.beginTransaction()
        try {
            list.forEach {
                ContentValues().apply {
                    put("language", it.language)
                    put("key", it.key)
                    put("value", it.value)
                    // Insert the row when no existing one was updated.
                    if (publisher.database.value.update("resource_bundles", this, "language = ? AND key = ?", arrayOf(it.language, it.key)) == 0) {
                        synchronized(publisher) { publisher.database.value.insert("resource_bundles", null, this) }
                    }
                }
            }
            // Without this call, endTransaction rolls back every update and insert above.
            publisher.database.value.setTransactionSuccessful()
        } finally {
            publisher.database.value.endTransaction()
        }
    }

    companion object
}
