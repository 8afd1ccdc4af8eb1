/*
 * Wraps a Kotlin function as a LiveData Observer, and bases equality and hash code on the wrapped
 * function so that two adapters around the same function count as equal.
 */
package com.dalrobex.book.airportpicker

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class AirportPickerObserverAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
