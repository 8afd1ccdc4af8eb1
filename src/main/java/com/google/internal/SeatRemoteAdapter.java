/*
 * Hands out one shared, empty StackTraceElement array, created once in the static initializer.
 */
package com.google.internal;

public final class SeatRemoteAdapter {
    private static final StackTraceElement[] setFullName;
    
    public static final StackTraceElement[] saveActionViewStates() {
        return setFullName;
    }
    
    static {
        setFullName = new StackTraceElement[] {};
    }
}
