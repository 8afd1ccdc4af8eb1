/*
 * Two-argument callback that renders through getZERO.getDescriptor with the stored state, the
 * stored action function and the first argument cast to Composer. updateZ has bit 0 set before
 * updateChangedFlags, so 6 is passed as 7 and 7 stays 7. The second argument is ignored and
 * Unit.INSTANCE is returned.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeoCoordinatesCreator implements Function2 {
	public final com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize updateColorsForState;
	public final Function1 maybeDrawCompatShadow;
	public final int updateZ;
	
	@Override
	public final Object invoke(Object o, Object o1) {
		getZERO.getDescriptor(this.updateColorsForState, this.maybeDrawCompatShadow, (Composer) o,
			RecomposeScopeImplKt.updateChangedFlags(this.updateZ | 1));
		
		return Unit.INSTANCE;
	}
	
	public GeoCoordinatesCreator(com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel
		.deserialize deserialize, Function1 allowance, int i) {
		this.updateColorsForState = deserialize;
		this.maybeDrawCompatShadow = allowance;
		this.updateZ = i;
	}
}
