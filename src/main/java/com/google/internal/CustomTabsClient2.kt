/*
 * Schedules a delayed per-token notification to the listener, by default after 90 minutes, and
 * lets a caller withdraw it. Both methods share the pending map under lock, so registrations and
 * removals from different threads see one consistent map.
 */
package com.google.internal

import java.util.concurrent.TimeUnit

class CustomTabsClient2 @JvmOverloads constructor(
    private val scheduler: getCurrentContentInsetLeft,
    private val listener: setTitleMarginEnd,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock: Any = Any()
    private val pending: MutableMap<setContentInsetsAbsolute, Runnable> = LinkedHashMap()

    fun childSerializers(token: setContentInsetsAbsolute) {
        // reason code 3 is handed over once the delay runs out
        val runnable = Runnable { listener.getDescriptor(token, 3) }

        synchronized(lock) {
            // A repeat token replaces the stored runnable, so Aircraft reaches only the latest
            // one.
            pending[token] = runnable
        }

        scheduler.Aircraft(delayMillis, runnable)
    }

    fun Aircraft(token: setContentInsetsAbsolute) {
        val runnable = synchronized(lock) {
            pending.remove(token)
        }

        if (runnable != null) {
            scheduler.AlignmentEnd(runnable)
        }
    }
}
