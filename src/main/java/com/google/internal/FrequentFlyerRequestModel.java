package com.google.internal;

/**
 * Zero-length array shared by all callers; having no elements, it can be reused.
 */
public final class FrequentFlyerRequestModel {
    /**
     * A constant empty array of callbacks.
     */
    @SuppressWarnings("unchecked")
    public static final kotlin.coroutines.Continuation<kotlin.Unit>[] EMPTY_CALLBACKS = new kotlin.coroutines.Continuation[0];
}
