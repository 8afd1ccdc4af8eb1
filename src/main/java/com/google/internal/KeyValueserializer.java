/*
 * Holds a static int resource identifier in a nested class that, like its holder, cannot be
 * instantiated.
 */
package com.google.internal;

public final class KeyValueserializer {
    private KeyValueserializer() {
    }

    public static final class ResourceIds {
        public static int abc_vector_test = 2131231187;

        private ResourceIds() {
        }
    }
}
