/*
 * Contract for the Tridion content cache, whose rows are keyed by request id plus language. In
 * TridionCacheDAO, the overloads without a language use the current default locale, and the others
 * address one locale directly.
 */
package com.quamevik.emirates.database.sql.dao;

import android.content.Context;

import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.List;

import org.joda.time.DateTime;

public interface ITridionCacheDAO {

	public Context getContext();

	public void open();

	public void close();

	public void createAndInsertCacheEntity(final String requestId, final String content, final String language, final DateTime timestamp);

	public void createAndInsertCacheEntity(final String requestId, final String content, final DateTime timestamp);

	public void deleteCacheEntity(final String requestId);

	public List<CacheEntity> getAllCacheEntities();

	/**
	 * If present, the current locale value is always returned. If not, the English locale value is returned.
	 */
	public CacheEntity getCacheEntity(final String requestId);

	public CacheEntity getCacheEntity(final String requestId, final String language);

	/**
	 * Reads only the English row, with no fallback.
	 */
	public CacheEntity getEnglishCacheEntity(final String requestId);

	public void updateCacheEntity(final String requestId, final String content, final DateTime timestamp);

	/**
	 * Changes only the row for the given language; nothing is inserted when no row matches.
	 */
	public void updateCacheEntity(final String requestId, final String content, final String language, final DateTime timestamp);

	void deleteAllCacheEntries();
}
