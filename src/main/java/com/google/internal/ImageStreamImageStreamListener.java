/*
 * Holds a single public static icon slot of type SystemServicesRequestBase, which is never
 * assigned in this class.
 */
package com.google.internal;

public final class ImageStreamImageStreamListener {
    public static SystemServicesRequestBase cachedIcon;
}
