package aero.panasonic.inflight.services.extvmetadata;

/**
 * This class is used as the key of the ImageCache.
 */
final class CacheKey {

    //===========================================================================
    // Private members
    //===========================================================================
    private int stationId;
    /**
     * Both fields are set only in the constructor, so a key's hash never changes while it sits in
     * the map.
     */
    private ImageType imageType;

    //========================================================================
    // Constructor
    //========================================================================

    /**
     * Constructs CacheKey for a given {@code stationId} and
     * {@code imageType} pair.
     *
     * @param stationId - the id of the station
     * @param imageType - the type of the image
     */
    public CacheKey(final int stationId, final ImageType imageType) {

        this.stationId = stationId;
        this.imageType = imageType;
    }

    //========================================================================
    // public methods
    //========================================================================
    /**
     * Returns String representation of CacheKey. Used only for
     * logging/debugging purpose.
     */
    public final String toString() {

        return "StationId: " + stationId + ", ImageType: " +
                imageType;
    }

    public final boolean equals(final Object other) {

        // This also rejects null, since null is not an instance of CacheKey.
        if((other instanceof CacheKey) == false) {
            return false;
        }

        if(other == this) {
            return true;
        }

        final CacheKey otherKey = (CacheKey)other;

        return (otherKey.stationId == this.stationId) &&
                (otherKey.imageType == this.imageType);

    }

    public final int hashCode() {

        // imageType must be non-null; ImageCache checks this before building a key. Example:
        // station 10 gives 370 plus the enum's hash. Overflow for large ids just wraps, which is
        // harmless for hashing.
        return stationId * 37 + imageType.hashCode();
    }
}
