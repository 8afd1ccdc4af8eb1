/*
 * Adapts org.json arrays to list-style mapping and filtering, reading elements by index from 0 to
 * length()-1.
 */
package com.dalrobex.ice.utils.extensions

import org.json.JSONArray
import org.json.JSONObject

fun <T> JSONArray.map(transform: (Any) -> T): List<T> {
    return mutableListOf<T>().apply {
        repeat(length()) {
            add(transform(this@map.get(it)))
        }
    }
}

/**
 * Non-string elements are silently dropped.
 */
fun JSONArray.mapStrings(): List<String> = map { it as? String }.filterNotNull()

fun <T> JSONArray.mapNonNull(transform: (JSONObject) -> T?): List<T> {
    return mutableListOf<T>().apply {
        repeat(length()) {
            // Each element must be a JSONObject, or the cast throws. Null results from transform
            // are left out.
            transform(get(it) as JSONObject)?.let { t ->
                add(t)
            }
        }
    }
}

fun JSONArray.filter(condition: (Any) -> Boolean) : JSONArray {
    var array = JSONArray()

    repeat(length()) {
        var any = get(it)
        // put returns the same array, so both branches keep one growing array.
        array = if(condition.invoke(any)) {
            array.put(any)
        } else array
    }

    return array
}
