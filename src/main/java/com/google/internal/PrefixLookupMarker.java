/*
 * Adds no members to Marker; it only gives the type a distinct name.
 */
package com.google.internal;

public interface PrefixLookupMarker extends Marker {
}
