/*
 * Wraps a lambda as a LiveData Observer that passes each value straight to it. Equality and
 * hashing both go through getFunctionDelegate.
 */
package com.dalrobex.book.onewayandretrurn

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a lifecycle Observer; equality follows the wrapped function.
private class OneWayAndReturnFragmentSamObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
     * anything else gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            return (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
