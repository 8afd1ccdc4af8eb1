/*
 * Gives a value produced lazily by a Function0, and returns the same held value whatever argument
 * it is asked with.
 */
package com.google.internal;

import kotlin.jvm.functions.Function0;

public final class PaymentConstantsStatusCode<T> implements SeatControllerSeatRemoteControlEventUpdate<T> {

	private final getCouponNumber holder;

	public PaymentConstantsStatusCode(Function0<? extends T> Function0) {
		// The supplier is wrapped once here; getValue reads the holder each time.
		this.holder = AuxillaryFeatureExcessBaggageExcessBaggagedserializer.FareOptionsHeaderComponentContentserializer(Function0);
	}

	private final T getValue() {
		return (T)this.holder.getValue();
	}

	@Override
	public final T Aircraftserializer(final fromDataError fromDataError) {
		return this.getValue();
	}
}
