/*
 * Wraps a lambda as a Runnable that logs any throwable through llLogFailure instead of propagating
 * it.
 */
package com.dorvomex.sdk.llprivate

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantRunnable(val llFaultTolerantRunnable: () -> Unit) : Runnable {
    override fun run() {
        try {
            llFaultTolerantRunnable()
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
