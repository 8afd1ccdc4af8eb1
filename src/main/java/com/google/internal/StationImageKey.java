/*
 * Value key that pairs a station id with an image type, with equality and hashing based on both
 * fields.
 */
package com.google.internal;

final class StationImageKey {
    private int stationId;
    private ExtvImageType imageType;

    public StationImageKey(int i, ExtvImageType imageType) {
        this.stationId = i;
        this.imageType = imageType;
    }

    @Override
    public final String toString() {
        return "StationId: " + this.stationId + ", ImageType: " + this.imageType;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false before any field is
        // read.
        if (!(obj instanceof StationImageKey)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        StationImageKey stationImageKey = (StationImageKey) obj;
        if (this.stationId == stationImageKey.stationId && this.imageType == stationImageKey.imageType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: station 2 with a type whose hash is 5 gives 2 * 37 + 5 = 79. A null imageType
        // makes this method throw.
        return (this.stationId * 37) + this.imageType.hashCode();
    }
}
