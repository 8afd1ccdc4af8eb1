/*
 * Immutable holder of four ints and one Object, set once in the constructor and read back through
 * getters.
 */
package com.google.internal;

public final class GetEnsembleMediaRequest {
	private final int injectTripOverviewService;
	private final Object injectUiUtils;
	private final int injectRetrieveBoardingPassUseCase;
	private final int injectOnlineCheckInWithApdUseCaseV1;
	/**
	 * Stored by the constructor, but no getter in this class returns it.
	 */
	private final int injectUmrahFlightCheckInUseCase;
	
	/**
	 * Arguments are assigned in declaration order, and the four int parameters share a type, so
	 * swapping two of them still compiles.
	 */
	public GetEnsembleMediaRequest(int i, Object o, int i1, int i2, int i3) {
		this.injectTripOverviewService = i;
		this.injectUiUtils = o;
		this.injectRetrieveBoardingPassUseCase = i1;
		this.injectOnlineCheckInWithApdUseCaseV1 = i2;
		this.injectUmrahFlightCheckInUseCase = i3;
	}
	
	public final Object getUiUtils() {
		return this.injectUiUtils;
	}
	
	public final int getOnlineCheckInWithApdUseCaseV1() {
		return this.injectOnlineCheckInWithApdUseCaseV1;
	}
	
	public final int getRetrieveBoardingPassUseCase() {
		return this.injectRetrieveBoardingPassUseCase;
	}
	
	public final int getTripOverviewService() {
		return this.injectTripOverviewService;
	}
	
}
