/*
 * Static helpers, most of them delegating to java.util.Objects. getDescriptor yields fallback for
 * null and value.toString() otherwise. requireNonNull throws NullPointerException carrying message
 * when t is null.
 */
package com.google.internal;

import java.util.Objects;

public class IResultReceiver2Default {
    private IResultReceiver2Default() {
    }

    public static <T> T FlightCabinClassComponentModelCompanion(T t) {
        return t;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }

    public static String getDescriptor(Object value, String fallback) {
        return value != null ? value.toString() : fallback;
    }

    public static <T> T requireNonNull(T t, String message) {
        return Objects.requireNonNull(t, message);
    }
}
