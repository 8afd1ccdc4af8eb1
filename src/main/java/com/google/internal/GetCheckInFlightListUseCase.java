package com.google.internal;

public final class GetCheckInFlightListUseCase implements BaggageInformationResponseModelBaggageSummaryResponseModel {
	public final getFareBrandannotations action;
	public final int parseApp;
	
	@Override
	public final Object invoke(Object o, Object o1) {
		// parseApp has its low bit set before conversion, so 6 becomes 7. The argument o1 is
		// ignored, and INSTANCE is always returned.
		OlciViewFlightLoadButtonHolder1.childSerializers(this.action, (remove) o,
			requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.parseApp | 1));
		return AuxillaryFeatureGermanRailCompanion.INSTANCE;
	}
	
	public GetCheckInFlightListUseCase(getFareBrandannotations action, int value) {
		this.action = action;
		this.parseApp = value;
	}
}
