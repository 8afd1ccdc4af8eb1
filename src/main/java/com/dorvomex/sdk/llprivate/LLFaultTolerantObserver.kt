/*
 * Adapts a lambda to a lifecycle Observer, sending any throwable to llLogFailure, including the
 * one a null value raises at the non-null assertion.
 */
package com.dorvomex.sdk.llprivate

import androidx.lifecycle.Observer

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantObserver<T>(val llFaultTolerantOnChanged: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            llFaultTolerantOnChanged(value!!)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
