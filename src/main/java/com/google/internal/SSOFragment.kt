package com.google.internal

import kotlin.jvm.internal.Ref

// Records the latest value and launches a job for it unless one is still running.
public class SSOFragment(
    @JvmField public val latestValue: Ref.ObjectRef<Any?>,
    @JvmField public val job: Ref.ObjectRef<Any?>,
    @JvmField public val scope: maxDropOff,
    delayMillis: Long,
    @JvmField public val action: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    // The passed delay is used for every launched job.
    @JvmField public val delayMillis: Long = delayMillis

    override fun invoke(element: Any?): Any? {
        // The shared ref is updated before the check, so a job already running can read the newest
        // value through it.
        latestValue.element = element
        val current = job.element as stops?
        if (current == null || current.isCompleted) {
            job.element = flightLoadAvailable.Aircraft(
                scope,
                null,
                null,
                `createAndSendIntent$Aircraftserializer`(delayMillis, latestValue, action, null),
                3,
            )
        }
        return Unit
    }
}
