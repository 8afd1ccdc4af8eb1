/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function compare equal, for example when removing an
 * observer.
 */
package com.dalrobex.book

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FlightSearchObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

	override fun onChanged(value: Any?) { function(value) }

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
