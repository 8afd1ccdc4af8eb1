/*
 * Two-argument function that draws a composable by calling PatternPathMotion.getDescriptor with
 * the stored information, callback and flags on the Composer passed as its first argument.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PathMotion implements Function2 {

	public final com.dalrobex.home.model.AncillaryInformation MaterialCheckBoxCheckedState;

	public final Function1 MaterialCheckBoxExternalSyntheticLambda0;

	/**
	 * Flag bits passed back into composition; invoke sets bit 0 before passing them on.
	 */
	public final int MaterialCheckBox1;

	/**
	 * childData is ignored, and item must be a Composer.
	 */
	@Override
	public final Object invoke(final Object item, final Object childData) {
		final Composer guestaxis = (Composer) item;
		Intrinsics.checkNotNullParameter(this.MaterialCheckBoxCheckedState, "");
		Intrinsics.checkNotNullParameter(this.MaterialCheckBoxExternalSyntheticLambda0, "");
		// For example, flags 4 become 5 after the OR, and then updateChangedFlags adjusts them.
		PatternPathMotion.getDescriptor(this.MaterialCheckBoxCheckedState, this.MaterialCheckBoxExternalSyntheticLambda0, guestaxis, RecomposeScopeImplKt.updateChangedFlags(this.MaterialCheckBox1 | 0x1));
		return Unit.INSTANCE;
	}

	public PathMotion(final com.dalrobex.home.model.AncillaryInformation information, final Function1 allowance, final int flags) {
		this.MaterialCheckBoxCheckedState = information;
		this.MaterialCheckBoxExternalSyntheticLambda0 = allowance;
		this.MaterialCheckBox1 = flags;
	}
}
