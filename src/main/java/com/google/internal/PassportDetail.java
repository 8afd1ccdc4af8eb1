/*
 * Maps a value to a String; the shared instance casts its argument to String, so non-String input
 * throws ClassCastException.
 */
package com.google.internal;

public interface PassportDetail<T> {
    String apply(T t);

    static PassportDetail<String> isFineLocationPermissionGranted = new PassportDetail() {
        @Override // com.google.internal.PassportDetail
        public final String apply(Object obj) {
            return (String) obj;
        }
    };
}
