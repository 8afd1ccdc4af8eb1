/*
 * Returns the value for a key, typed by the key's parameter.
 */
package com.google.internal

interface ValueProvider {
    fun <T> provide(key: ValueKey<T>): T
}
