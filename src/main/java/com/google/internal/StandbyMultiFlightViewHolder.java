package com.google.internal;

/**
 * Public marker interface that declares no methods at all.
 */
public interface StandbyMultiFlightViewHolder {
}
