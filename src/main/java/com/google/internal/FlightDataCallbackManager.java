/*
 * Immutable value pairing a request id with a non-null ImageCaptureException. It exposes them
 * through access3700 and FlightDataSpeed and compares by value against any getDescriptor.
 */
package com.google.internal;

import androidx.camera.core.ImageCaptureException;

import com.google.internal.onEventSourceError.getDescriptor;

final class FlightDataCallbackManager extends getDescriptor {
    private final ImageCaptureException imageCaptureException;
    private final int requestId;

    FlightDataCallbackManager(int i, ImageCaptureException imageCaptureException) {
        this.requestId = i;
        if (imageCaptureException != null) {
            this.imageCaptureException = imageCaptureException;
            return;
        }
        // A null exception is rejected here, so equals and hashCode can dereference the field
        // without checks.
        throw new NullPointerException("Null imageCaptureException");
    }

    final int access3700() {
        return this.requestId;
    }

    final ImageCaptureException FlightDataSpeed() {
        return this.imageCaptureException;
    }

    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + this.imageCaptureException + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getDescriptor accessors, so any getDescriptor with the same id and
        // an equal exception counts as equal.
        if (obj instanceof getDescriptor) {
            getDescriptor getdescriptor = (getDescriptor) obj;
            return this.requestId == getdescriptor.access3700() && this.imageCaptureException.equals(getdescriptor.FlightDataSpeed());
        }
        return false;
    }

    public final int hashCode() {
        // For example, requestId 1 gives 1 ^ 1000003 = 1000002. That is multiplied by 1000003 with
        // int overflow, then XORed with the exception's hash.
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }
}
