package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GeoCoordinates implements Function0 {
	public final Function1 drawShape;
	public final com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loading hasCompatShadow;
	
	@Override
	public final Object invoke() {
		com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loading detailAircraftAction =
			this.hasCompatShadow;
		
		Function1 allowance = this.drawShape;
		Intrinsics.checkNotNullParameter(detailAircraftAction, "");
		Intrinsics.checkNotNullParameter(allowance, "");
		// The category id is read on every call, not captured at construction, so each call
		// wraps the value current at that moment.
		allowance.invoke
				(new com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction.OnCategoryClicked(detailAircraftAction.getCategoryId()));
		
		// The shared INSTANCE is always returned, whatever drawShape does with the value.
		return Unit.INSTANCE;
	}
	
	public GeoCoordinates(Function1 drawShape,
		com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loading hasCompatShadow) {
		this.drawShape = drawShape;
		this.hasCompatShadow = hasCompatShadow;
	}
}
