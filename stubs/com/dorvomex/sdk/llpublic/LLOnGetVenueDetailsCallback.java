/*
 * Stand-in for the indoor-map SDK's venue lookup callback (the SDK is served by no registry).
 */
package com.dorvomex.sdk.llpublic;

public interface LLOnGetVenueDetailsCallback {
    void successCallback(LLVenue venue);

    void failureCallback(Throwable throwable);
}
