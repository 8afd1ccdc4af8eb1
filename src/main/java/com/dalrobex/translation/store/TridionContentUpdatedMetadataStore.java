/*
 * Persists three last-successful-update timestamps, for fly, trips and skywards metadata, each in
 * its own simple storage. Store methods wrap the string in WrappedString before saving, and load
 * methods unwrap it, so the storage always handles a one-field class rather than a bare String.
 * The three stores are independent, so writing one timestamp never changes the other two.
 */
package com.dalrobex.translation.store;

import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;

public class TridionContentUpdatedMetadataStore {
    /**
     * Each constant is the name handed to simpleStorageFactory.create for one of the three stores
     * below.
     */
    private static final String LAST_FLY_META_DATA_SUCCESSFUL_UPDATE_TIMESTAMP = "LastFlyMetaDataSuccessfulUpdateTimestamp";
    private static final String LAST_TRIPS_META_DATA_SUCCESSFUL_UPDATE_TIMESTAMP = "LastTripsMetaDataSuccessfulUpdateTimestamp";
    private static final String LAST_SKYWARDS_META_DATA_SUCCESSFUL_UPDATE_TIMESTAMP = "LastSkywardsMetaDataSuccessfulUpdateTimestamp";

    private final ISimpleStorage<WrappedString> lastFlyMetaDataSuccessfulUpdateTimestampStore;
    private final ISimpleStorage<WrappedString> lastTripsMetaDataSuccessfulUpdateTimestampStore;
    private final ISimpleStorage<WrappedString> lastSkywardsMetaDataSuccessfulUpdateTimestampStore;

    public TridionContentUpdatedMetadataStore(ISimpleStorageFactory simpleStorageFactory) {
        lastFlyMetaDataSuccessfulUpdateTimestampStore = simpleStorageFactory.create(LAST_FLY_META_DATA_SUCCESSFUL_UPDATE_TIMESTAMP, WrappedString.class);
        lastTripsMetaDataSuccessfulUpdateTimestampStore = simpleStorageFactory.create(LAST_TRIPS_META_DATA_SUCCESSFUL_UPDATE_TIMESTAMP, WrappedString.class);
        lastSkywardsMetaDataSuccessfulUpdateTimestampStore = simpleStorageFactory.create(LAST_SKYWARDS_META_DATA_SUCCESSFUL_UPDATE_TIMESTAMP, WrappedString.class);
    }

    public String loadLastFlyMetaDataSuccessfulUpdateTimestamp() {
        return unwrapString(lastFlyMetaDataSuccessfulUpdateTimestampStore.load());
    }

    public String loadLastTripsMetaDataSuccessfulUpdateTimestamp() {
        return unwrapString(lastTripsMetaDataSuccessfulUpdateTimestampStore.load());
    }

    public String loadLastSkywardsMetaDataSuccessfulUpdateTimestamp() {
        return unwrapString(lastSkywardsMetaDataSuccessfulUpdateTimestampStore.load());
    }

    /**
     * Overwrites the previous fly timestamp. A null argument is wrapped as is, and a later load
     * then returns null, the same as when nothing was stored.
     */
    public void storeLastFlyMetaDataSuccessfulUpdateTimestamp(String timestamp) {
        lastFlyMetaDataSuccessfulUpdateTimestampStore.store(new WrappedString(timestamp));
    }

    public void storeLastTripsMetaDataSuccessfulUpdateTimestamp(String timestamp) {
        lastTripsMetaDataSuccessfulUpdateTimestampStore.store(new WrappedString(timestamp));
    }

    public void storeLastSkywardsMetaDataSuccessfulUpdateTimestamp(String timestamp) {
        lastSkywardsMetaDataSuccessfulUpdateTimestampStore.store(new WrappedString(timestamp));
    }

    /**
     * Turns a missing stored object into a null timestamp instead of throwing. A stored wrapper
     * whose data is null also gives null.
     */
    private String unwrapString(WrappedString wrappedString) {
        return wrappedString != null ? wrappedString.data : null;
    }

    /**
     * Single-field holder that gives each timestamp a class to store and load. It is
     * package-private, so only code in this package can build one.
     */
    static class WrappedString {
        String data;
        WrappedString(String data) {
            this.data = data;
        }
    }
}
