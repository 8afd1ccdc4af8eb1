/*
 * Stand-in for the indoor-map SDK's map-pack unpack callback (the SDK is served by no registry).
 */
package com.dorvomex.sdk.llpublic;

public interface LLOnUnpackCallback {
    void onUnpack(boolean didInstall, Throwable throwable);
}
