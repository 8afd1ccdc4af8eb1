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
		com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loading row =
			this.hasCompatShadow;
		
		Function1 onAction = this.drawShape;
		Intrinsics.checkNotNullParameter(row, "");
		Intrinsics.checkNotNullParameter(onAction, "");
		// The category id is read on every call, not captured at construction, so each call
		// wraps the value current at that moment.
		onAction.invoke
				(new com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction.OnCategoryClicked(row.getCategoryId()));
		
		// The shared INSTANCE is always returned, whatever drawShape does with the value.
		return Unit.INSTANCE;
	}
	
	public GeoCoordinates(Function1 onAction,
		com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loading row) {
		this.drawShape = onAction;
		this.hasCompatShadow = row;
	}
}
