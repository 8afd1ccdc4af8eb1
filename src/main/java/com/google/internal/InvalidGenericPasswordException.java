/*
 * Holds one static boolean flag, and the class cannot be instantiated.
 */
package com.google.internal;

public final class InvalidGenericPasswordException {
    public static boolean areLocationPermissionsGranted;

    private InvalidGenericPasswordException() {
        throw new AssertionError();
    }
}
