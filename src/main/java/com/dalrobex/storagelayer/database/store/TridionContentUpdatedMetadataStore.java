package com.dalrobex.storagelayer.database.store;

import java.util.Locale;

import common.PreferenceStore;
import common.StoreConfig;

/**
 * It is a wrapper for the storage of the Tridion Metadata lastSuccessfulUpdateTimestamp.
 */
public class TridionContentUpdatedMetadataStore {

    /**
     * Each constant is the name of its own PreferenceStore, so the four values are stored and read
     * independently of each other.
     */
    private final static String LastFlyMetaDataSuccessfulUpdateTimestamp = "LastFlyMetaDataSuccessfulUpdateTimestamp";
    private final static String LastTripsMetaDataSuccessfulUpdateTimestamp = "LastTripsMetaDataSuccessfulUpdateTimestamp";
    private final static String LastSkywardsMetaDataSuccessfulUpdateTimestamp = "LastSkywardsMetaDataSuccessfulUpdateTimestamp";
    private final static String LastUpdateTime = "LastUpdateTime";

    private final PreferenceStore<WrappedString> lastFlyMetaDataSuccessfulUpdateTimestampStore;
    private final PreferenceStore<WrappedString> lastTripsMetaDataSuccessfulUpdateTimestampStore;
    private final PreferenceStore<WrappedString> lastSkywardsMetaDataSuccessfulUpdateTimestampStore;
    private final PreferenceStore<WrappedString> lastUpdateTimeStore;

    /**
     * All four stores share the context and serializer from storeConfig and hold WrappedString
     * values.
     */
    public TridionContentUpdatedMetadataStore(final StoreConfig storeConfig) {
        lastFlyMetaDataSuccessfulUpdateTimestampStore = new PreferenceStore<>(storeConfig.context, storeConfig.serializer, LastFlyMetaDataSuccessfulUpdateTimestamp, TridionContentUpdatedMetadataStore.WrappedString.class);
        lastTripsMetaDataSuccessfulUpdateTimestampStore = new PreferenceStore<>(storeConfig.context, storeConfig.serializer, LastTripsMetaDataSuccessfulUpdateTimestamp, TridionContentUpdatedMetadataStore.WrappedString.class);
        lastSkywardsMetaDataSuccessfulUpdateTimestampStore = new PreferenceStore<>(storeConfig.context, storeConfig.serializer, LastSkywardsMetaDataSuccessfulUpdateTimestamp, TridionContentUpdatedMetadataStore.WrappedString.class);
        lastUpdateTimeStore = new PreferenceStore<>(storeConfig.context, storeConfig.serializer, LastUpdateTime, TridionContentUpdatedMetadataStore.WrappedString.class);
    }

    /**
     * @return The last successful update timestamp of Tridion FLY meta-data as {@code String}.
     */
    public String loadLastFlyMetaDataSuccessfulUpdateTimestamp() {
        // The slot is keyed by the current default locale, for example "en_US". After a locale
        // change the read goes to a different slot from the one written earlier.
        return unwrapString(lastFlyMetaDataSuccessfulUpdateTimestampStore.get(Locale.getDefault().toString()));
    }

    /**
     * @return The last successful update timestamp of Tridion Trips meta-data as {@code String}.
     */
    public String loadLastTripsMetaDataSuccessfulUpdateTimestamp() {
        return unwrapString(lastTripsMetaDataSuccessfulUpdateTimestampStore.get(Locale.getDefault().toString()));
    }

    /**
     * @return The last successful update timestamp of Tridion Skywards meta-data as {@code String}.
     */
    public String loadLastSkywardsMetaDataSuccessfulUpdateTimestamp() {
        return unwrapString(lastSkywardsMetaDataSuccessfulUpdateTimestampStore.get(Locale.getDefault().toString()));
    }

    /**
     * Persist the last successful update timestamp of Tridion FLY meta-data.
     */
    public void storeLastFlyMetaDataSuccessfulUpdateTimestamp(final String lastSuccessfulUpdateTimestamp) {
        // Written under the current default locale string, so each locale keeps its own value.
        lastFlyMetaDataSuccessfulUpdateTimestampStore.put(new WrappedString(lastSuccessfulUpdateTimestamp), Locale.getDefault().toString());
    }

    /**
     * Persist the last successful update timestamp of Tridion Trips meta-data.
     */
    public void storeLastTripsMetaDataSuccessfulUpdateTimestamp(final String lastSuccessfulUpdateTimestamp) {
        lastTripsMetaDataSuccessfulUpdateTimestampStore.put(new WrappedString(lastSuccessfulUpdateTimestamp), Locale.getDefault().toString());
    }

    /**
     * Persist the last successful update timestamp of Tridion Skywards meta-data.
     */
    public void storeLastSkywardsMetaDataSuccessfulUpdateTimestamp(final String lastSuccessfulUpdateTimestamp) {
        lastSkywardsMetaDataSuccessfulUpdateTimestampStore.put(new WrappedString(lastSuccessfulUpdateTimestamp), Locale.getDefault().toString());
    }

    /**
     * @return The last update time.
     */
    public String loadLastUpdateTime() {
        return unwrapString(lastUpdateTimeStore.get(Locale.getDefault().toString()));
    }

    /**
     * Persist the last update time.
     */
    public void storeLastUpdateTime(final String lastSignInTime) {
        // The value goes to the LastUpdateTime store under the current locale.
        lastUpdateTimeStore.put(new WrappedString(lastSignInTime), Locale.getDefault().toString());
    }

    /**
     * Unwrap a wrapped string object.
     *
     * @param wrappedString The wrapped string object.
     * @return A String.
     */
    private String unwrapString(final WrappedString wrappedString) {
        // A null wrapper gives null. A wrapper may also hold null data, which is returned
        // unchanged.
        if (wrappedString != null) {
            return wrappedString.data;
        } else {
            return null;
        }
    }

    /**
     * Holder that lets a possibly null {@code String} be stored as an object.
     */
    static class WrappedString {

        String data;

        WrappedString(final String data) {
            this.data = data;
        }
    }
}
