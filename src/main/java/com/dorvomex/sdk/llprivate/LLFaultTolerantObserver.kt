package com.dorvomex.sdk.llprivate

import androidx.lifecycle.Observer

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantObserver<T>(val llFaultTolerantOnChanged: (T) -> Unit) : Observer<T> {
    override fun onChanged(isXInProgress: T) {
        try {
            // A null value fails the assertion and is logged, so the callback gets only non-null
            // values.
            llFaultTolerantOnChanged(isXInProgress!!)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
