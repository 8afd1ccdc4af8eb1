/*
 * Two-argument callback that draws one cell by calling TvShowCellKt.TvShowCell with the stored
 * cell, the stored action function and the first argument cast to Composer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeoCoordinatesserializer implements Function2 {
	public final com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell calculateTintFilter;
	public final Function1 drawCompatShadow;
	public final int createWithElevationOverlay;
	@Override
	public final Object invoke(Object composer, Object force) {
		// createWithElevationOverlay has its low bit set before conversion, so 0 becomes 1. The
		// argument force is ignored, and the shared INSTANCE is always returned.
		com.dalrobex.ice.ui.tvshows.root.composable.TvShowCellKt.TvShowCell(this.calculateTintFilter, this.drawCompatShadow, (Composer) composer,
			RecomposeScopeImplKt.updateChangedFlags(createWithElevationOverlay | 1));
		return Unit.INSTANCE;
	}
	/**
	 * changed is stored as given; the low bit is added only when invoke runs, so the stored value
	 * can differ from the one passed on.
	 */
	public GeoCoordinatesserializer(com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell cell,
	 Function1 onAction, int changed
		) {
		calculateTintFilter = cell;
		drawCompatShadow = onAction;
		createWithElevationOverlay = changed;
	}
}
