/*
 * Two-argument callback that calls getCheckFlightList.Aircraftserializer with the stored string
 * and first int and the first argument cast to Composer. The second int gets bit 0 set and goes
 * through updateChangedFlags, while the third int is passed unchanged. The second invoke argument
 * is ignored and Unit.INSTANCE is returned.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetCheckInFlightListUseCaseExternalSyntheticLambda1 implements Function2 {
	public final String synthesizeReportFile;
	public final int synthesizeReport;
	public final int oldestEventFileFirst;
	public final int readTextFile;
	
	@Override
	public final Object invoke(Object o, Object o1) {
		getCheckFlightList.Aircraftserializer(this.synthesizeReportFile, this.synthesizeReport, (Composer) o,
			RecomposeScopeImplKt.updateChangedFlags(this.oldestEventFileFirst | 1), this.readTextFile);
		return Unit.INSTANCE;
	}
	
	public GetCheckInFlightListUseCaseExternalSyntheticLambda1(String str, int value, int value2, int value3
		) {
		this.synthesizeReportFile = str;
		this.synthesizeReport = value;
		this.oldestEventFileFirst = value2;
		this.readTextFile = value3;
	}
}
