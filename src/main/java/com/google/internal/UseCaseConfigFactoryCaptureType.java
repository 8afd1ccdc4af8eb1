/*
 * Holds three static fields: a char, an int and one shared Object created once when the class
 * loads.
 */
package com.google.internal;

public final class UseCaseConfigFactoryCaptureType {
    public static char extractMetadataFromTrackSelectionArray;
    public static int doSomeWork;
    public static final Object handlePlaybackParameters;

    static {
        handlePlaybackParameters = new Object();
    }
}
