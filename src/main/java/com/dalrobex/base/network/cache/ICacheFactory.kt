/*
 * Builds a typed cache keyed by a request ID string, with the Class giving the entity type at
 * runtime.
 */
package com.dalrobex.base.network.cache

interface ICacheFactory {
    fun <T> create(requestID: String, tClass: Class<T>): ICache<T>
}
