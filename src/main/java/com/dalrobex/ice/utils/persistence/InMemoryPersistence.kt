/*
 * Stores entities of one type in a map keyed by string, one map per subclass instance; persist
 * replaces any entry already under the same key.
 */
package com.dalrobex.ice.utils.persistence

import com.dalrobex.ice.utils.extensions.containsAll

abstract class InMemoryPersistence<T> {
    private val persistence = mutableMapOf<String, T>()

    fun persist(id: String, entity: T) {
        persistence[id] = entity
    }

    fun contains(uri: String): Boolean {
        return persistence.containsKey(uri)
    }

    fun retrieve(uri: String): T {
        return if (contains(uri)) persistence[uri]!! else error("the item is not stored in persistence. Please consider using 'contains' method")
    }

    fun remove(uri: String) {
        persistence.remove(uri)
    }

    /**
     * Throws IllegalStateException at the first uri that is not stored, so one missing id fails
     * the whole list.
     */
    fun getAll(uris: List<String>): List<T> {
        return uris.map { retrieve(it) }
    }

    fun containsAll(ids: Collection<String>): Boolean {
        return persistence.containsAll(ids)
    }
}
