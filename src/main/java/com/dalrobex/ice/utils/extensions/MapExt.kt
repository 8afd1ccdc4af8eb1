/*
 * Returns true only if every given key is in the map; empty input yields true.
 */
package com.dalrobex.ice.utils.extensions

fun <K, V> Map<K, V>.containsAll(uris: Collection<K>): Boolean {
    uris.forEach { if (!this.containsKey(it)) return false }
    return true
}
