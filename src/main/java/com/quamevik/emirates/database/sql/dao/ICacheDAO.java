/*
 * Contract for the session-aware cache store, whose rows are keyed by requestId. In CacheDAO,
 * calls take effect only after open succeeds, and updateCacheImage inserts a row when none
 * matched.
 */
package com.quamevik.emirates.database.sql.dao;

import android.content.Context;

import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.List;

import org.joda.time.DateTime;

public interface ICacheDAO {

	public Context getContext();

	public void open();

	public void close();

	/**
	 * The session is set only on insert; updateCacheEntity leaves it unchanged.
	 */
	public void createAndInsertCacheEntity(final String requestId, final String content, final String session, final DateTime timestamp);

	public void deleteCacheEntity(String requestId);

	public List<CacheEntity> getAllCacheEntities();

	public CacheEntity getCacheEntity(String requestId);

	public void updateCacheEntity(String requestId, final String content, final DateTime timestamp);

	public void deleteAllCacheEntries();

	public void updateCacheImage(String requestId, final byte[] image, String session);

	public void deletePreviousBoardingPassImages();
}
