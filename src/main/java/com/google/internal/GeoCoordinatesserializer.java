package com.google.internal;

public final class GeoCoordinatesserializer implements BaggageInformationResponseModelBaggageSummaryResponseModel {
	public final com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.
		deserialize.deserialize_2.deserialize_3.deserialize_4 calculateTintFilter;
	public final setTotalAllowance drawCompatShadow;
	public final int createWithElevationOverlay;
	@Override
	public final Object invoke(Object o, Object o1) {
		// createWithElevationOverlay has its low bit set before conversion, so 0 becomes 1. The
		// argument o1 is ignored, and the shared INSTANCE is always returned.
		EnrollmentStatus.deserialize(this.calculateTintFilter, this.drawCompatShadow, (remove) o,
			requestAllItemsFromSeat.SortSelectorComponentModelCompanion(createWithElevationOverlay | 1));
		return AuxillaryFeatureGermanRailCompanion.INSTANCE;
	}
	public GeoCoordinatesserializer(com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.
			deserialize.deserialize_2.deserialize_3.deserialize_4 tintFilter,
	 setTotalAllowance allowance, int i
		) {
		calculateTintFilter = tintFilter;
		drawCompatShadow = allowance;
		createWithElevationOverlay = i;
	}
}
