/*
 * A map from string keys to LLDynamicPOIListEntry values that keeps every HashMap operation
 * unchanged.
 */
package com.dorvomex.sdk.llprivate

class LLDynamicPOIsList: HashMap<String, LLDynamicPOIListEntry>()
