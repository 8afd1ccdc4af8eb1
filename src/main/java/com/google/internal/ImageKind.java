/*
 * The two image kinds used when registering station poster and synopsis URLs.
 */
package com.google.internal;

public enum ImageKind {
    POSTER_IMAGE,
    SYNOPSIS_IMAGE
}
