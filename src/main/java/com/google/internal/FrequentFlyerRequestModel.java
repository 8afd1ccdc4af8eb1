package com.google.internal;

/**
 * Zero-length array shared by all callers; having no elements, it can be reused.
 */
public final class FrequentFlyerRequestModel {
    /**
     * A constant empty array of callbacks.
     */
    @SuppressWarnings("unchecked")
    public static final Callback<Result>[] EMPTY_CALLBACKS = new Callback[0];
}
