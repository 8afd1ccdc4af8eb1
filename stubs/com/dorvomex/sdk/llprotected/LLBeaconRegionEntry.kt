/*
 * Stand-in for the indoor-map SDK's beacon region entry of a venue list (the SDK is served by no
 * registry).
 */
package com.dorvomex.sdk.llprotected

data class LLBeaconRegionEntry(val uuid: String)
