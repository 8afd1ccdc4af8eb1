/*
 * Abstract base with three int accessors and four shared instances, each an onShoppingCartCreated
 * built from its own integer triple. The package-private constructor limits subclasses to this
 * package.
 */
package com.google.internal;

public abstract class AnalyticsRequestParcelable {
    public static final AnalyticsRequestParcelable NavBackStackEntryState = new onShoppingCartCreated(0, 0, 0);
    public static final AnalyticsRequestParcelable AudioAttributesImplApi26 = new onShoppingCartCreated(1, 3, 2);
    public static final AnalyticsRequestParcelable AudioAttributesImpl = new onShoppingCartCreated(6, 7, 1);
    public static final AnalyticsRequestParcelable WithLifecycleStateKtwithStateAtLeastUnchecked2 = new onShoppingCartCreated(6, 6, 1);

    public abstract int getRange();

    public abstract int setParentalControlRating();

    public abstract int unpairSeatPairing();

    AnalyticsRequestParcelable() {
    }
}
