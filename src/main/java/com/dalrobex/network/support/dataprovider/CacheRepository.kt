/*
 * Reactive contract for saving, loading, timestamping and deleting one cached value of type T.
 */
package com.dalrobex.network.support.dataprovider

import io.reactivex.Completable
import io.reactivex.Maybe

interface CacheRepository<T> {
    fun save(response: T): Completable

    fun load(): Maybe<T>

    val cacheTimestamp: Long?

    fun delete()
}
