/*
 * Profile image bytes stored with the time they were captured; isUpToDate treats them as fresh for
 * 20 minutes.
 */
package com.dalrobex.network.skywards.models;

import java.util.concurrent.TimeUnit;

public class ProfileImageData {
    private static final long TTL = TimeUnit.MINUTES.toMillis(20);
    private final byte[] bytes;
    private final long timestamp;

    public ProfileImageData(byte[] bytes, long timestamp) {
        this.bytes = bytes;
        this.timestamp = timestamp;
    }

    public boolean isUpToDate() {
        // Example: with timestamp 0, now 1,199,999 ms gives true; at 1,200,000 ms the strict
        // comparison marks it stale.
        return System.currentTimeMillis() - this.timestamp < TTL;
    }

    public byte[] getBytes() {
        return this.bytes;
    }
}
