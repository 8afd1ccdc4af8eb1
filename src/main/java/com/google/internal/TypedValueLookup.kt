@file:JvmName("TypedValueLookup")

package com.google.internal

/**
 * Returns the value stored in [map] under [key], or null when there is none.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> valueOrNull(map: TypedValueMap, key: TypedKey<T>): T? {
  val defaultValue: () -> T? = { null }
  // The cast is unchecked, so a value of the wrong type fails only where the caller uses it.
  return map.valuesByKey.get(key) as T? ?: defaultValue()
}
