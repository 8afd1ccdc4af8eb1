/*
 * Map type that also exposes a single value through getValue.
 */
package com.google.internal;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    V getValue();
}
