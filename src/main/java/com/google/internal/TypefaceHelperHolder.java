package com.google.internal;

/**
 * Holds the shared typeface helper.
 */
public final class TypefaceHelperHolder {
    /**
     * Has no initializer, so it is null until some caller assigns it.
     */
    public static com.dalrobex.userinterface.common.TypefaceHelper typefaceHelper;

    private TypefaceHelperHolder() {
    }
}
