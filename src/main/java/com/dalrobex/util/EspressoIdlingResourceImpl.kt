package com.dalrobex.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts work in flight that UI tests must wait for: each increase is matched by a decrease, and
 * the app is idle while the count is zero.
 */
object EspressoIdlingResourceImpl {

    private val counter = AtomicInteger(0)

    fun increase() {
        counter.incrementAndGet()
    }

    fun decrease() {
        check(counter.decrementAndGet() >= 0) { "Idling resource counter went below zero" }
    }

    val isIdle: Boolean
        get() = counter.get() == 0
}
