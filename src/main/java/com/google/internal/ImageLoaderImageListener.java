/*
 * Holds one package-visible int constant, SERVICE_API_LEVEL, which a static initializer sets to 8.
 */
package com.google.internal;

public final class ImageLoaderImageListener {
    static final int SERVICE_API_LEVEL;

    static {
        SERVICE_API_LEVEL = 8;
    }
}
