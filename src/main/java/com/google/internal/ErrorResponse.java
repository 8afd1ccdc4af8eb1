/*
 * Holds a single integer code, which is zero when built with the no-argument constructor.
 */
package com.google.internal;

public final class ErrorResponse {
    public int PermissionsListener;

    public ErrorResponse() {
        this.PermissionsListener = 0;
    }

    public ErrorResponse(int code) {
        this.PermissionsListener = code;
    }
}
