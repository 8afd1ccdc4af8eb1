/*
 * Stand-in for the monitoring agent (not served by any registry): tells once whether this is the app's first run.
 */
package com.dynatrace.agent.lifecycle

fun interface NewUserChecker {
    /** True on the first call of a new user's first run, false after. */
    fun checkAndConsume(): Boolean
}
