/*
 * Serves translations from a key-value snapshot that reload rebuilds from the DAO, so translate
 * never touches the database. English values come from a separate in-memory map. Call reload or
 * ensure after upsert, because new rows reach translate only when the snapshot is rebuilt.
 */
package com.dalrobex.storagelayer.database.tridion

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Completable

import java.util.Locale

import kotlinx.coroutines.rx2.rxCompletable

/**
 * Copies all rows for the active locale into a SharedPreferences store on reload;
 * English values are read lazily from the DAO.
 */
class RoomContentRepository(context: Context, private val translationDao: TranslationDao, 
                                      private val contentStore: SharedPreferences =
    context.getSharedPreferences("tridion_content", Context.MODE_PRIVATE)) : ContentRepository {
  /**
   * Built on first use and never refreshed, so later English upserts are not reflected here.
   */
  private val englishContent by lazy {
    translationDao.getAll("en_XX").associate { it.key to it.value }
  }

  private val appLanguage: String
    get() = Locale.getDefault().toString()

  override fun hasLocale(): Boolean =
      translationDao.hasLocale(appLanguage)

  /**
   * A missing key returns the key itself, and a null key returns an empty string.
   */
  override fun translate(tridionKey: String?): String {
    return contentStore.getString(tridionKey, tridionKey ?: "") ?: ""
  }

  override fun englishValue(tridionKey: String?): String {
    return englishContent[tridionKey] ?: ""
  }

  override suspend fun ensure() {
    reload()
  }

  override suspend fun reload() {
    val editor = contentStore.edit()
    // Clearing first drops keys from the previous locale that the new one lacks.
    editor.clear()
    val language = appLanguage
    // This marker is stored beside the translations, so translate on this key returns the locale
    // code.
    editor.putString(kLanguage, language)

    translationDao.getAll(language)
        .forEach { entity ->
          editor.putString(entity.key, entity.value)
        }

    // apply commits the snapshot asynchronously, and the store returns the new values before the
    // disk write finishes.
    editor.apply()
  }

  override suspend fun upsert(entities: List<TranslationEntry>) {
    translationDao.upsertAll(entities)
  }

  override fun ensureRx(): Completable {
    return rxCompletable { ensure() }
  }

  companion object {
    private const val kLanguage = "~~language~~"
  }
}
