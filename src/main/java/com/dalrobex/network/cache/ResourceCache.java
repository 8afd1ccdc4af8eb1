/*
 * Stores byte arrays in a String cache under one requestId. store Base64-encodes the bytes, load
 * decodes them back, and delete clears the entry.
 */
package com.dalrobex.network.cache;

import android.util.Base64;

import com.dalrobex.base.network.cache.ICache;
import com.dalrobex.base.network.cache.ICacheFactory;

import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;

import timber.log.Timber;

public class ResourceCache {

    private final ICache<String> cache;

    public ResourceCache(ICacheFactory cacheFactory, String requestId) {
        cache = cacheFactory.create(requestId, String.class);
    }

    public void store(byte[] objectBytes) {
        cache.store(encodeImageToString(objectBytes));
    }

    /**
     * Returns null when nothing usable is stored or decoding fails.
     */
    public byte[] load() {
        String content = cache.load();
        return decodeImageStringToBytes(content);
    }

    public void delete() {
        cache.delete();
    }

    @Nullable
    private String encodeImageToString(byte[] imageBytes) {
        // A null or zero-length array is stored as null rather than as an empty string.
        if (ArrayUtils.isNotEmpty(imageBytes)) {
            return Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
        return null;
    }

    @Nullable
    private byte[] decodeImageStringToBytes(String imageString) {
        try {
            // Base64.DEFAULT inserts line breaks when encoding, and decoding skips them, so both
            // directions must use compatible flags. Malformed input such as bad padding throws
            // IllegalArgumentException.
            return Base64.decode(imageString, Base64.DEFAULT);
        } catch (Exception e) {
            // Since the logic is not affected by exception, just log it
            Timber.w(e);
        }
        return null;

    }
}
