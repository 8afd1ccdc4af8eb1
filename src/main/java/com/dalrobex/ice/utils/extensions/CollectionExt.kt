/*
 * Joins strings with the delimiter placed only between elements, and tests array containment by
 * list comparison that ignores order and repeat counts.
 */
package com.dalrobex.ice.utils.extensions

fun Collection<String>.concatenate(delimiter: String) : String {
    var result = String()
    val i = iterator()
    while (i.hasNext()) {
        result += i.next()
        if (i.hasNext()) {
            result += delimiter
        }
    }
    return result
}

fun <E> Array<E>.containsAll(episodes: Array<E>): Boolean = toList().containsAll(episodes.toList())
