package com.dalrobex.network.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bit flags describing how a request uses the cache.
 *
 * 1. STORE -> Responses will be stored in the cache.
 * 2. ALWAYS_REQUEST -> Network request would be issued.
 * 3. RETURNED_CACHED -> if data available returned it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CacheStrategy {
    /**
     * Each value is a separate bit so strategies can be OR-ed together, for example 1 | 16 = 17.
     */
    int ALWAYS_REQUEST = 1;
    int STORE_RESULT_IN_CACHE = 16;
    int RETURNED_CACHED_DATA_IF_AVAILABLE = 256;
    int RETURN_FROM_CACHE_OR_EMPTY = 4096;
}
