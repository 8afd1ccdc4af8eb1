/*
 * Stand-in for the indoor-map SDK's marker tap callback (the SDK is served by no registry).
 */
package com.dorvomex.sdk.llpublic;

public interface LLOnMarkerClickListener {
    void onMarkerClick(String markerId);
}
