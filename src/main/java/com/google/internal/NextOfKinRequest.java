/*
 * Wraps one context object. getCoroutineContext returns it, and toString prints it as
 * CoroutineScope(coroutineContext=<context>).
 */
package com.google.internal;

public final class NextOfKinRequest implements maxDropOff {
    private final BaggageInformationResponseModelBaggageSectionItem Bubble;

    @Override
    public final BaggageInformationResponseModelBaggageSectionItem getCoroutineContext() {
        return this.Bubble;
    }

    public NextOfKinRequest(BaggageInformationResponseModelBaggageSectionItem context) {
        this.Bubble = context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }
}
