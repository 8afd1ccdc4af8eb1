/*
 * Declares a cache holding one entity of type T; load and getCacheTimestamp return nullable values
 * that callers must check.
 */
package com.dalrobex.base.network.cache

interface ICache<T> {

    fun getCacheTimestamp(): Long?

    fun store(entityToStore: T): T

    fun load(): T?

    fun delete()

}
