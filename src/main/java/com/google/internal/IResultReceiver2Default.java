package com.google.internal;

import java.util.Objects;

public class IResultReceiver2Default {
    private IResultReceiver2Default() {
    }

    public static <T> T FlightCabinClassComponentModelCompanion(T t) {
        return t;
    }

    /**
     * Two nulls count as equal.
     */
    public static boolean equals(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    /**
     * No arguments hash to 1, and a null array hashes to 0.
     */
    public static int hash(Object... objArr) {
        return Objects.hash(objArr);
    }

    public static String getDescriptor(Object obj, String str) {
        return obj != null ? obj.toString() : str;
    }

    public static <T> T requireNonNull(T t, String str) {
        return Objects.requireNonNull(t, str);
    }
}
