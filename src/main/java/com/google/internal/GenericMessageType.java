/*
 * Keeps the didChildRangeChange it was built with and hands it a title when childSerializers runs.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class GenericMessageType extends setEnable {
	private final didChildRangeChange withLowerBoundType;
	
	public GenericMessageType(didChildRangeChange withLowerBoundType) {
		super(withLowerBoundType);
		Intrinsics.checkNotNullParameter(withLowerBoundType, "");
		this.withLowerBoundType = withLowerBoundType;
	}
	
	
	@Override
	public final void childSerializers(RedeemMilesFooterView.getDescriptor childSerializers) {
		Intrinsics.checkNotNullParameter(childSerializers, "");
		// Any getDescriptor that is not a RedeemMilesFooterView.deserialize makes this cast throw
		// ClassCastException.
		withLowerBoundType.setTitle((
			(RedeemMilesFooterView.deserialize) childSerializers).leastValueAbove);
	}
}
