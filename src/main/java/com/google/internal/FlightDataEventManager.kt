@file:JvmName("FlightDataEventManager")

package com.google.internal

import kotlinx.coroutines.CoroutineStart

// Watches presses and drags side by side; both jobs are started undispatched
fun setNextAvailabilityStatusReceivedListener.detectDownAndDragGesturesWithObserver(
	observer: setZonalPAState
): suspend maxDropOff.() -> stops = {
	flightLoadAvailable.Aircraft(
		this,
		null,
		CoroutineStart.UNDISPATCHED,
		{
			// Reports the first down, then the release once that pointer is no longer pressed
			IPermissionCheck.Aircraftserializer(this@detectDownAndDragGesturesWithObserver) {
				val down = onSeatDataSuccess.Aircraftserializer(this, false, null, 2)
				down.component6D9Ej5fM()
				observer.getMessageLimits()
				// Keeps reading events while one carries the down's id and is still pressed; an
				// empty change list ends the loop.
				do {
					val event = SurveyManager.AlignmentCenter(this)
				} while (event.ClickableSemanticsElement().any {
						it.IndicationModifierElement() == down.IndicationModifierElement() && it.copylWfNwf4default()
					})
				observer.CrewMessagingV1Error()
			}
		},
		1
	)
	flightLoadAvailable.Aircraft(
		this,
		null,
		CoroutineStart.UNDISPATCHED,
		{
			// Drag callbacks map to the observer in order: start offset, stop, cancel, then each
			// drag amount.
			onParentalControlDataError.Aircraft(
				this@detectDownAndDragGesturesWithObserver,
				{ offset -> observer.invokeSuspend(offset) },
				{ observer.onStop() },
				{ observer.onCancel() },
				{ _, dragAmount -> observer.Cta(dragAmount) }
			)
		},
		1
	)
}
