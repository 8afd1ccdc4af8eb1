/*
 * Declares locale-aware translation lookup, reloading and bulk upsert, with both a suspend and an
 * RxJava Completable way to ensure content.
 */
package com.dalrobex.storagelayer.database.tridion

import io.reactivex.Completable

interface ContentRepository {
  fun hasLocale(): Boolean
  suspend fun ensure()
  suspend fun reload()
  suspend fun upsert(entities: List<TranslationEntry>)
  fun ensureRx(): Completable
  fun translate(tridionKey: String?): String
  fun englishValue(tridionKey: String?): String
}
