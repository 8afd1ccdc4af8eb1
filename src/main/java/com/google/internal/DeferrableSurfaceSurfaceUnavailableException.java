/*
 * Holds two mutable static int counters and a shared `LOCK` object, with no methods.
 */
package com.google.internal;

public final class DeferrableSurfaceSurfaceUnavailableException {
    public static int workCount;
    public static int placeholderPosition;
    public static final Object LOCK = new Object();
}
