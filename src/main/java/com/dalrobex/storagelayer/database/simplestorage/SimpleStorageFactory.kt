/*
 * Builds a new SimpleStorage on each call, sharing the factory's DAO and Json and turning the Java
 * class into a KClass for serializer lookup.
 */
package com.dalrobex.storagelayer.database.simplestorage

import com.dalrobex.base.utils.toKClass
import com.dalrobex.storage.ISimpleStorageFactory
import kotlinx.serialization.json.Json

class SimpleStorageFactory(private val tridionDatabaseDAO: TridionDatabaseDAO,
                           private val json : Json) : ISimpleStorageFactory {

    override fun <T : Any> create(requestID: String, tClass: Class<T>): SimpleStorage<T> {
        return SimpleStorage(
            tridionDatabaseDAO, json, requestID, tClass.toKClass()
        )
    }
}
