package com.quamevik.emirates.datapipeline.encoding;

import android.util.Base64;

/**
 * Base64 text for binary content (images) kept in the text columns of the cache.
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
