/*
 * Stand-in for the indoor-map SDK's POI search callback (the SDK is served by no registry).
 */
package com.dorvomex.sdk.llpublic;

import java.util.List;

public interface LLOnGetSearchResultsCallback {
    void successCallback(List<LLPOI> pois);

    void failureCallback(Throwable throwable);
}
