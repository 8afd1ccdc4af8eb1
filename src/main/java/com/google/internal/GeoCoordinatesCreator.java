package com.google.internal;

public final class GeoCoordinatesCreator implements BaggageInformationResponseModelBaggageSummaryResponseModel {
	public final com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize updateColorsForState;
	public final setTotalAllowance maybeDrawCompatShadow;
	public final int updateZ;
	
	@Override
	public final Object invoke(Object o, Object o1) {
		// updateZ has its low bit set before conversion, so 2 becomes 3 and 3 stays 3. The
		// argument o1 is ignored, and INSTANCE is always returned.
		getZERO.getDescriptor(this.updateColorsForState, this.maybeDrawCompatShadow, (remove) o,
			requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.updateZ | 1));
		
		return AuxillaryFeatureGermanRailCompanion.INSTANCE;
	}
	
	public GeoCoordinatesCreator(com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel
		.deserialize deserialize, setTotalAllowance allowance, int i) {
		this.updateColorsForState = deserialize;
		this.maybeDrawCompatShadow = allowance;
		this.updateZ = i;
	}
}
