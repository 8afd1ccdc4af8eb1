/*
 * Holds two int constants, 0 and 61, as compile-time values.
 */
package com.google.internal;

public final class IMultiInstanceInvalidationServiceStub {
    public static final int addOnButtonCheckedListener = 0;
    public static final int updateCheckedIds = 61;
}
