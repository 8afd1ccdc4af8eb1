package com.google.internal;

public final class GeoCoordinatesCompanion implements getFareBrandannotations {
	public final setTotalAllowance prepareCanvasForShadow;
	
	@Override
	public final Object invoke() {
		setTotalAllowance allowance = this.prepareCanvasForShadow;
		CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
		// The same shared ConsentStatus.Aircraft.INSTANCE is passed every time, so no state is
		// created per call.
		allowance.invoke(ConsentStatus.Aircraft.INSTANCE);
		return AuxillaryFeatureGermanRailCompanion.INSTANCE;
	}
	
	public GeoCoordinatesCompanion(setTotalAllowance prepareCanvasForShadow) {
		this.prepareCanvasForShadow = prepareCanvasForShadow;
	}
}
