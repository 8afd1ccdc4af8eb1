/*
 * Adapts a Kotlin Function1 to the ByteArrayPool link-listener interface, so each getDescriptor
 * call passes its argument to the wrapped function. Equality and hashing come from the wrapped
 * function, not from the adapter, so two adapters built around the same function are equal.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FeaturedFareTitle$getDescriptor implements ByteArrayPool, BaggageInformationResponseModelTridionFormattedContentResponseModelserializer {
    private final Function1 action;

    @Override
    public final void getDescriptor(getBuf getbuf) {
        this.action.invoke(getbuf);
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so the hash agrees with equals.
        return ((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) this).HttpClientStackHttpPatch().hashCode();
    }

    @Override
    public final setCouponNumber<?> HttpClientStackHttpPatch() {
        return (setCouponNumber) this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces; anything else, including null, is
        // unequal even if it wraps the same function.
        if ((obj instanceof ByteArrayPool) && (obj instanceof BaggageInformationResponseModelTridionFormattedContentResponseModelserializer)) {
            return Intrinsics.areEqual(((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) this).HttpClientStackHttpPatch(), ((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) obj).HttpClientStackHttpPatch());
        }
        return false;
    }

    FeaturedFareTitle$getDescriptor(Function1 settotalallowance) {
        // A null function fails here, at construction, instead of later when a link is clicked.
        Intrinsics.checkNotNullParameter(settotalallowance, "");
        this.action = settotalallowance;
    }
}
