@file:JvmName("FlightDetailChaufferCompanion")

package com.google.internal

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException

// Runs the block under a time limit; yields null when the limit is reached or not positive
suspend fun <T> Aircraftserializer(
	timeMillis: Long,
	getNextMethod: suspend maxDropOff.() -> T
): T? {
	// The block never runs here, so it has no side effects.
	if (timeMillis <= 0L) return null
	var timeoutJob: Any? = null
	try {
		return suspendCoroutineUninterceptedOrReturn { continuation ->
			val coroutine = FlightDetailChaufferserializer(timeMillis, continuation)
			// Stored before the block starts, so the catch can match this call's timeout against
			// any outer one.
			timeoutJob = coroutine
			setAcc.Aircraft(coroutine.addAllHoles.context).Aircraftserializer(coroutine.LLLocusMapsFragmentinitUIObservers2, coroutine, coroutine.context).let {
				coroutine.ButtonTextComponentContentserializer(setFlightNo(it))
				getTeenagerStatusannotations.deserialize(coroutine, coroutine, getNextMethod)
			}
		}
	} catch (e: TimeoutCancellationException) {
		// Only this call's own timeout is turned into null
		if (e.coroutine !== timeoutJob) throw e
		return null
	}
}
