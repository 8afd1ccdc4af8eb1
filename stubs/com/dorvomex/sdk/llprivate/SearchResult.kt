/*
 * Stand-in for the indoor-map SDK's search result type (the SDK is served by no registry): what
 * the search list shows, a text suggestion or a POI.
 */
package com.dorvomex.sdk.llprivate

interface SearchResult
