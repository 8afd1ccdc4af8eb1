/*
 * Passes its argument, cast to HomeItem, to callback and returns Unit.
 */
package com.google.internal

class ItemCallbackWrapper(
    private val callback: Function1<in HomeItem, Unit>
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        callback.invoke(item as HomeItem)
        return Unit
    }
}
