/*
 * Holds one shared IFEError with code "101" for an uninitialized ground service; getError returns
 * that same instance on every call.
 */
package com.google.internal;

import com.dalrobex.ice.utils.IFEError;

public final class GroundServiceErrors {
    private static final IFEError NOT_INITIALIZED = new IFEError("101", "Ground service is not initialized");

    public static final IFEError getError() {
        return GroundServiceErrors.NOT_INITIALIZED;
    }
}
