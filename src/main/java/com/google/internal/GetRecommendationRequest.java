/*
 * Immutable holder of one Rbool, set in the constructor and returned by getRbool.
 */
package com.google.internal;

public final class GetRecommendationRequest {
	private final Rbool rbool;
	
	public GetRecommendationRequest(Rbool rbool) {
		this.rbool = rbool;
	}
	
	public final Rbool getRbool() {
		return this.rbool;
	}
	
}
