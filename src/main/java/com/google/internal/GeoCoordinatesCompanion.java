/*
 * A no-argument callback that passes ConsentStatus.Aircraft.INSTANCE to the stored Function1 and
 * returns Unit.INSTANCE. The null check on that function runs on each call, not at construction.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GeoCoordinatesCompanion implements Function0 {
	public final Function1 prepareCanvasForShadow;
	
	@Override
	public final Object invoke() {
		Function1 allowance = this.prepareCanvasForShadow;
		Intrinsics.checkNotNullParameter(allowance, "");
		allowance.invoke(ConsentStatus.Aircraft.INSTANCE);
		return Unit.INSTANCE;
	}
	
	public GeoCoordinatesCompanion(Function1 prepareCanvasForShadow) {
		this.prepareCanvasForShadow = prepareCanvasForShadow;
	}
}
