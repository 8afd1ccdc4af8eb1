package com.google.internal;

public final class PaymentConstantsStatusCode<T> implements SeatControllerSeatRemoteControlEventUpdate<T> {

	private final getCouponNumber holder;

	/**
	 * The holder is built once here and shared by every later call.
	 */
	public PaymentConstantsStatusCode(getFareBrandannotations<? extends T> getFareBrandannotations) {
		this.holder = AuxillaryFeatureExcessBaggageExcessBaggagedserializer.FareOptionsHeaderComponentContentserializer(getFareBrandannotations);
	}

	private final T getValue() {
		return (T)this.holder.getValue();
	}

	@Override
	public final T Aircraftserializer(final fromDataError fromDataError) {
		return this.getValue();
	}
}
