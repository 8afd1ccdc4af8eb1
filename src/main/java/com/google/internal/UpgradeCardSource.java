package com.google.internal;

/**
 * Adds no members; it is only a distinct subtype of its parent.
 */
public interface UpgradeCardSource<T> extends AuxillaryFeatureExcessBaggageCouponDetailCompanion<T> {
}
