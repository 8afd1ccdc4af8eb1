/*
 * Empty marker interface that nests an empty Request marker.
 */
package com.google.internal;

public interface ServiceRequestMarker {

    public interface Request {
    }
}
