/*
 * Two-argument callback that calls OlciViewFlightLoadButtonHolder1.childSerializers with the
 * stored Function0, the first argument cast to Composer and parseApp with bit 0 set through
 * updateChangedFlags. A parseApp of 2 is passed as updateChangedFlags(3). The second argument is
 * ignored.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GetCheckInFlightListUseCase implements Function2 {
	public final Function0 action;
	public final int parseApp;
	
	@Override
	public final Object invoke(Object o, Object o1) {
		OlciViewFlightLoadButtonHolder1.childSerializers(this.action, (Composer) o,
			RecomposeScopeImplKt.updateChangedFlags(this.parseApp | 1));
		return Unit.INSTANCE;
	}
	
	public GetCheckInFlightListUseCase(Function0 action, int value) {
		this.action = action;
		this.parseApp = value;
	}
}
