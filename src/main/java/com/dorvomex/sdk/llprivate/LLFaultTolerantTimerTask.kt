/*
 * Wraps a lambda as a TimerTask that logs any throwable through llLogFailure instead of throwing
 * it on the Timer thread.
 */
package com.dorvomex.sdk.llprivate

import java.util.TimerTask

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantTimerTask(val llFaultTolerantRun: () -> Unit) : TimerTask() {
    override fun run() {
        try {
            llFaultTolerantRun()
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
