/*
 * A no-argument function giving a Boolean about a lazy list's scroll position. It returns true
 * when a value read from the list state is positive. Otherwise it compares the calculator's result
 * at another state value with the value held by the lazy value, and returns true if that result is
 * at least as large. The list state is read afresh on each invoke, so the answer follows
 * scrolling.
 */
package com.google.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollThresholdCheck implements Function0 {
    public final LazyListState lazyListState;
    public final ValueCalculator unratedRating;
    /**
     * The held value must be a ComparableValue; invoke casts it on every call.
     */
    public final LazyValue seatListener;

    public ScrollThresholdCheck(LazyListState lazyListState, ValueCalculator unratedRating, LazyValue seatListener) {
        this.lazyListState = lazyListState;
        this.unratedRating = unratedRating;
        this.seatListener = seatListener;
    }

    @Override
    public final Object invoke() {
        LazyListState lazyListState = this.lazyListState;
        ValueCalculator unratedRating = this.unratedRating;
        LazyValue seatListener = this.seatListener;
        // A null captured field throws here, before any state is read or compared.
        Intrinsics.checkNotNull(lazyListState, "");
        Intrinsics.checkNotNull(unratedRating, "");
        Intrinsics.checkNotNull(seatListener, "");
        // True when already scrolled inside the item or the computed value reaches the lazily provided one.
        return lazyListState.getBiometricEnrollmentStatus.getShoppingEventByServerEvent() > 0
                || ComparableValue.compare(unratedRating.valueAt(lazyListState.getBiometricEnrollmentStatus.getImageByImageInfo()),
                ((ComparableValue) seatListener.getValue()).value) >= 0;
    }
}
