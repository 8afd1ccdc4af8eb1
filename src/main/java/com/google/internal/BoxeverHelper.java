/*
 * Holds one static int resource identifier in a nested holder; neither class can be instantiated.
 */
package com.google.internal;

public final class BoxeverHelper {
    private BoxeverHelper() {
    }

    public static final class childSerializers {
        public static int app_name = 2131951667;

        private childSerializers() {
        }
    }
}
