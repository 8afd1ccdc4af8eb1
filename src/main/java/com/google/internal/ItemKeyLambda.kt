/*
 * Returns key(index, items[index]), so each key is built from both the position and the item.
 */
package com.google.internal

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
