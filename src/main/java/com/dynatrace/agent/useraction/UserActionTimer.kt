/*
 * Runs three separate cancellable countdowns (validation, end delay and max duration) as
 * coroutines on the given scope. Each callback runs while holding the shared lock. Scheduling a
 * timer first cancels that timer's previous job, so at most one job of each kind is pending. When
 * the max duration timer fires, it also cancels any pending end delay.
 */
package com.dynatrace.agent.useraction

import com.dynatrace.android.agent.util.Utility
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class UserActionTimer(
    private val coroutineScope: CoroutineScope,
    private val lock: ReentrantLock,
) {
    private var validationJob: Job? = null
    private var endDelayJob: Job? = null
    private var maxDurationJob: Job? = null

    fun scheduleValidationDelay(
        delayMs: Long,
        onFire: () -> Unit,
    ) {
        // A non-null job means an earlier validation countdown is still pending, so this call
        // restarts the countdown rather than adding a second one.
        if (validationJob != null) {
            Utility.devLog("dtxUserAction", "scheduling validation delay: ${delayMs}ms (resetting, new UIA arrived during validation period)")
        } else {
            Utility.devLog("dtxUserAction", "scheduling validation delay: ${delayMs}ms")
        }
        validationJob?.cancel()
        validationJob = launchTimer(delayMs) {
            // The field is cleared before the callback, so a validation delay that onFire
            // schedules is not erased afterwards.
            validationJob = null
            onFire()
        }
    }

    fun cancelValidationDelay() {
        Utility.devLog("dtxUserAction", "cancelling validation delay")
        validationJob?.cancel()
        validationJob = null
    }

    fun scheduleEndDelay(
        delayMs: Long,
        onFire: () -> Unit,
    ) {
        Utility.devLog("dtxUserAction", "scheduling end delay: ${delayMs}ms")
        endDelayJob?.cancel()
        endDelayJob = launchTimer(delayMs) {
            Utility.devLog("dtxUserAction", "end delay fired")
            onFire()
        }
    }

    fun cancelEndDelay() {
        Utility.devLog("dtxUserAction", "cancelling end delay")
        endDelayJob?.cancel()
        endDelayJob = null
    }

    fun cancelMaxDuration() {
        Utility.devLog("dtxUserAction", "cancelling max duration timer")
        maxDurationJob?.cancel()
        maxDurationJob = null
    }

    fun scheduleMaxDuration(
        delayMs: Long,
        onFire: () -> Unit,
    ) {
        Utility.devLog("dtxUserAction", "scheduling max duration: ${delayMs}ms")
        maxDurationJob?.cancel()
        maxDurationJob = launchTimer(delayMs) {
            Utility.devLog("dtxUserAction", "max duration timer fired")
            // The end delay is cancelled here so that its callback does not also fire once max
            // duration has handled the action.
            endDelayJob?.cancel()
            endDelayJob = null
            onFire()
        }
    }

    /**
     * Nulling each field makes later schedule calls treat the timers as not pending.
     */
    fun cancelAll() {
        Utility.devLog("dtxUserAction", "cancelling all timers")
        validationJob?.cancel()
        validationJob = null
        endDelayJob?.cancel()
        endDelayJob = null
        maxDurationJob?.cancel()
        maxDurationJob = null
    }

    private fun launchTimer(
        delayMs: Long,
        onFire: () -> Unit,
    ): Job =
        coroutineScope.launch {
            delay(delayMs)
            ensureActive()
            lock.withLock {
                // Checking again after taking the lock stops a timer that was cancelled while it
                // waited for the lock from running onFire. For example, an end delay cancelled by
                // the max duration callback does not fire.
                ensureActive()
                onFire()
            }
        }
}
