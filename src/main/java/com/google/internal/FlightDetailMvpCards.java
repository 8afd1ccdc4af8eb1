/*
 * Marker subtype that adds no members to setActionCard for the same element type.
 */
package com.google.internal;

public interface FlightDetailMvpCards<T> extends setActionCard<T> {
}
