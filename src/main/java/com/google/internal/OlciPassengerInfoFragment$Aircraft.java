/*
 * Adapts a Kotlin one-argument function to the onChanged callback, forwarding each value to the
 * function unchanged. Equality and hashing are delegated to the wrapped function as returned by
 * HttpClientStackHttpPatch, so two wrappers around the same function compare equal.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OlciPassengerInfoFragment$Aircraft implements setOverlayMode, BaggageInformationResponseModelTridionFormattedContentResponseModelserializer {
    private final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces to be considered equal.
        if ((obj instanceof setOverlayMode) && (obj instanceof BaggageInformationResponseModelTridionFormattedContentResponseModelserializer)) {
            return Intrinsics.areEqual(HttpClientStackHttpPatch(), ((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) obj).HttpClientStackHttpPatch());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HttpClientStackHttpPatch().hashCode();
    }

    public OlciPassengerInfoFragment$Aircraft(Function1 function) {
        this.function = function;
    }

    @Override
    public final setCouponNumber<?> HttpClientStackHttpPatch() {
        // The stored function is cast to setCouponNumber. A function of any other type throws
        // ClassCastException here, and so also from equals and hashCode.
        return (setCouponNumber) this.function;
    }
}
