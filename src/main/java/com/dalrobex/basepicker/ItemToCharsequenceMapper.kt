/*
 * Turns an item into the text pickers show, search and index.
 */
package com.dalrobex.basepicker

fun interface ItemToCharsequenceMapper<T> {
    fun map(item: T): CharSequence
}
