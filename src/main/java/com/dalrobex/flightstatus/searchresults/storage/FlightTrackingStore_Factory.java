/*
 * Builds FlightTrackingStore from an ICacheDAO database access object and a kotlinx Json instance.
 * get() resolves both providers per call and passes them to newInstance, which invokes the
 * constructor; create() only wraps the providers.
 */
package com.dalrobex.flightstatus.searchresults.storage;

import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class FlightTrackingStore_Factory implements Factory<FlightTrackingStore> {
  private final Provider<ICacheDAO> mCacheDBProvider;

  private final Provider<Json> jsonProvider;

  public FlightTrackingStore_Factory(Provider<ICacheDAO> mCacheDBProvider,
      Provider<Json> jsonProvider) {
    this.mCacheDBProvider = mCacheDBProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FlightTrackingStore get() {
    // No instance is cached here, so each get() yields a separate store over whatever DAO the
    // provider returns.
    return newInstance(mCacheDBProvider.get(), jsonProvider.get());
  }

  public static FlightTrackingStore_Factory create(Provider<ICacheDAO> mCacheDBProvider,
      Provider<Json> jsonProvider) {
    return new FlightTrackingStore_Factory(mCacheDBProvider, jsonProvider);
  }

  public static FlightTrackingStore newInstance(ICacheDAO mCacheDB, Json json) {
    return new FlightTrackingStore(mCacheDB, json);
  }
}
