/*
 * Returns null for every index after reading items[index], which throws when the index is out of
 * range.
 */
package com.google.internal

import kotlin.jvm.internal.Lambda

class ItemTypeLambda(
    private val items: List<*>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
