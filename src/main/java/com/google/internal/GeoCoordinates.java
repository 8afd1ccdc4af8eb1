package com.google.internal;

public final class GeoCoordinates implements getFareBrandannotations {
	public final setTotalAllowance drawShape;
	public final com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.
		deserialize.deserialize_2.Aircraft hasCompatShadow;
	
	@Override
	public final Object invoke() {
		com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.
			deserialize.deserialize_2.Aircraft detailAircraftAction =
			this.hasCompatShadow;
		
		setTotalAllowance allowance = this.drawShape;
		CanadaPermanentResidentRequest.AircraftCompanion(detailAircraftAction, "");
		CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
		// AbsoluteCornerSize is read on every call, not captured at construction, so each call
		// wraps the value current at that moment.
		allowance.invoke
				(new ConsentStatus.childSerializers(detailAircraftAction.AbsoluteCornerSize));
		
		// The shared INSTANCE is always returned, whatever drawShape does with the value.
		return AuxillaryFeatureGermanRailCompanion.INSTANCE;
	}
	
	public GeoCoordinates(setTotalAllowance drawShape,
		com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.
			deserialize.deserialize_2.Aircraft hasCompatShadow) {
		this.drawShape = drawShape;
		this.hasCompatShadow = hasCompatShadow;
	}
}
