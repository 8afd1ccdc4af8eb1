/*
 * Generic storage contract whose loads may return null, with optional locale-keyed overloads.
 */
package com.dalrobex.storage

/**
 * Simple storage interface
 */

interface ISimpleStorage<T> {
    fun load (): T?
    fun load (locale: String): T?
    fun store (entityToStore: T): T
    fun store (entityToStore: T, locale: String): T
}
