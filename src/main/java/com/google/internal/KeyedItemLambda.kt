/*
 * Maps an index, boxed as any Number, to keyed's result for the item at that index in items.
 */
package com.google.internal

import kotlin.jvm.internal.Lambda

class KeyedItemLambda(
    private val keyed: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())

    fun invoke(index: Int): Any? = keyed.invoke(items[index])
}
