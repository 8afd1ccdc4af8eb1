package com.google.internal;

/**
 * Wraps a link action as a link listener. equals and hashCode delegate to the wrapped action, so
 * two wrappers around one remembered action compare equal.
 */
final class FeaturedFareTitle$getDescriptor implements ByteArrayPool, BaggageInformationResponseModelTridionFormattedContentResponseModelserializer {
    private final setTotalAllowance action;

    @Override
    public final void getDescriptor(getBuf getbuf) {
        this.action.invoke(getbuf);
    }

    @Override
    public final int hashCode() {
        return ((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) this).HttpClientStackHttpPatch().hashCode();
    }

    @Override
    public final setCouponNumber<?> HttpClientStackHttpPatch() {
        return (setCouponNumber) this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs both interfaces on the other object. Anything else is unequal, even if it
        // wraps the same action.
        if ((obj instanceof ByteArrayPool) && (obj instanceof BaggageInformationResponseModelTridionFormattedContentResponseModelserializer)) {
            return CanadaPermanentResidentRequest.areEqual(((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) this).HttpClientStackHttpPatch(), ((BaggageInformationResponseModelTridionFormattedContentResponseModelserializer) obj).HttpClientStackHttpPatch());
        }
        return false;
    }

    FeaturedFareTitle$getDescriptor(setTotalAllowance settotalallowance) {
        CanadaPermanentResidentRequest.AircraftCompanion(settotalallowance, "");
        this.action = settotalallowance;
    }
}
