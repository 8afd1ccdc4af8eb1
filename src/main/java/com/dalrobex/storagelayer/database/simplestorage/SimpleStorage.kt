/*
 * Keeps one JSON-encoded value per requestId and locale in the Tridion cache table, working
 * through TridionDatabaseDAO. store encodes with the kotlinx serializer for tClass, calls load
 * first and then updates or inserts depending on whether a row exists; load decodes the stored
 * content back. Both open the DAO before use. The forms without a locale use the default locale's
 * string, for example en_US.
 */
package com.dalrobex.storagelayer.database.simplestorage

import com.dalrobex.storage.ISimpleStorage
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
class SimpleStorage<T : Any>(
    private val tridionDatabaseDAO: TridionDatabaseDAO,
    private val json: Json,
    private val requestId: String,
    private val tClass: KClass<T>
) :
    ISimpleStorage<T> {

    override fun store(entityToStore: T): T =
        store(entityToStore, Locale.getDefault().toString())

    override fun store(entityToStore: T, locale: String): T {
        tridionDatabaseDAO.open()
        // This check decodes the existing value in full, so stored content that no longer parses
        // throws here before anything is written.
        if (load(locale) != null) {
            tridionDatabaseDAO.updateEntityOrInsert(
                requestId,
                getEntityString(entityToStore),
                locale,
                null
            )
        } else {
            tridionDatabaseDAO.createAndInsertEntity(
                requestId,
                getEntityString(entityToStore),
                locale,
                null
            )
        }
        return entityToStore
    }

    override fun load(): T? = load(Locale.getDefault().toString())

    override fun load(locale: String): T? {
        tridionDatabaseDAO.open()
        // A missing row gives null instead of an exception.
        val entity = tridionDatabaseDAO.getEntity(requestId, locale) ?: return null
        return json.decodeFromString(tClass.serializer(), entity.content)
    }

    private fun getEntityString(entity: T): String =
        json.encodeToString(tClass.serializer(), entity)
}
