/*
 * Reads and writes rows of the tridionCache table, each holding a request id, a language, content
 * and a formatted timestamp, so one request id can be cached once per locale. The overloads
 * without a language fill in Locale.getDefault().toString(). getCacheEntity without a language
 * falls back to the English row. open must be called first, because no method here checks the
 * database for null.
 */
package com.quamevik.emirates.database.sql.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.database.sql.TridionDBHelper;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TridionCacheDAO implements ITridionCacheDAO {

	private SQLiteDatabase database;
	private TridionDBHelper tridionDBHelper;
	private static final String PARAMETER = "?";
	private static final String EQUALS = "=";
	private static final String LIKE = " LIKE '";
	private static final String LIKE_PARAM = "%'";
	private static final String AND = " and ";
	public static final String TIMESTAMP_FORMAT = "HH:mm:ss-dd-MM-yyyy";
	public static final DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT);

	/**
	 * The order must match the CURSOR_*_INDEX constants that cursorToCacheEntity reads by
	 * position.
	 */
	private String[] allColumns = { "requestId", "language", "content", "timestamp" };

	private static final int CURSOR_REQUEST_ID_INDEX = 0;
	private static final int CURSOR_LANGUAGE_INDEX = 1;
	private static final int CURSOR_CONTENT_INDEX = 2;
	private static final int CURSOR_TIMESTAMP_INDEX = 3;

	private Context context;

	public TridionCacheDAO(final Context context) {
		this.context = context;
		this.tridionDBHelper = TridionDBHelper.getInstance(context);
	}

	public Context getContext() {
		return this.context;
	}

	public void open() {
		this.database = this.tridionDBHelper.getWritableDatabase();
	}

	public void close() {
		this.tridionDBHelper.close();
	}

	/**
	 * Locale.toString gives values such as en_US; the other default-locale methods match this same
	 * string.
	 */
	public synchronized void createAndInsertCacheEntity(final String requestId, final String content, final DateTime timestamp) {
		final String locale = Locale.getDefault().toString();
		this.createAndInsertCacheEntity(requestId, content, locale, timestamp);

	}

	/**
	 * Inserts without looking for an existing row, so callers first check with getCacheEntity and
	 * then choose insert or update.
	 */
	public synchronized void createAndInsertCacheEntity(final String requestId, final String content, final String language, final DateTime timestamp) {

		final String timestampAsString = timestamp.toString(formatter);

		final ContentValues values = new ContentValues();
		values.put("requestId", requestId);
		values.put("language", language);
		values.put("content", content);
		values.put("timestamp", timestampAsString);

		this.database.insert("tridionCache", null, values);

	}

	public synchronized void deleteCacheEntity(final String requestId) {
		// The language matched is Locale.getDefault(), as used elsewhere in this class.
		this.database.delete("tridionCache", "requestId" + EQUALS + PARAMETER + AND + "language" + EQUALS + PARAMETER,
				new String[] { requestId, Locale.getDefault().toString() });
	}

	/**
	 * Returns the rows for every language; an empty table gives an empty list.
	 */
	public List<CacheEntity> getAllCacheEntities() {

		final List<CacheEntity> tridionEntities = new ArrayList<CacheEntity>();

		final Cursor cursor = this.database.query("tridionCache", this.allColumns, null, null, null, null, null);

		cursor.moveToFirst();
		// On an empty result the cursor is already after the last row, so the loop does not run.
		while (!cursor.isAfterLast()) {
			final CacheEntity tridionEntity = this.cursorToCacheEntity(cursor);
			tridionEntities.add(tridionEntity);
			cursor.moveToNext();
		}

		cursor.close();

		return tridionEntities;
	}

	/**
	 * If present, the current locale value is always returned. If not, the English locale value is returned.
	 */
	@Override
	public CacheEntity getCacheEntity(final String requestId) {
		CacheEntity cacheEntity = null;

		Cursor cursor = this.database
				.query("tridionCache", this.allColumns, "requestId" + EQUALS + PARAMETER + AND + "language" + EQUALS
						+ PARAMETER, new String[] { requestId, Locale.getDefault().toString() }, null, null, null);

		// Only an empty first result leads to the English query. Example: with default locale
		// fr_FR and only an English row stored, the first query finds nothing, and the returned
		// entity carries the English language value, which callers compare against the default
		// locale.
		if ((cursor != null) && (cursor.getCount() == 0)) {
			cursor.close();

			cursor = this.database.query("tridionCache", this.allColumns, "requestId" + EQUALS + PARAMETER + AND
					+ "language" + EQUALS + PARAMETER, new String[] { requestId, AppLocales.ENGLISH.toString() }, null, null, null);
		}

		// When neither locale has a row, moveToFirst is false and null is returned.
		if (cursor.moveToFirst()) {
			cacheEntity = this.cursorToCacheEntity(cursor);
		}

		cursor.close();

		return cacheEntity;
	}

	/**
	 * Matches the exact request id and language pair with no fallback, and returns null when that
	 * pair is absent.
	 */
	public CacheEntity getCacheEntity(final String requestId, final String language) {
		CacheEntity cacheEntity = null;

		final Cursor cursor = this.database.query("tridionCache", this.allColumns, "requestId" + EQUALS + PARAMETER + AND
				+ "language" + EQUALS + PARAMETER, new String[] { requestId, language }, null, null, null);

		if (cursor.moveToFirst()) {
			cacheEntity = this.cursorToCacheEntity(cursor);
		}

		cursor.close();

		return cacheEntity;
	}

	@Override
	public CacheEntity getEnglishCacheEntity(final String requestId) {
		CacheEntity cacheEntity = null;

		final String description = AppLocales.ENGLISH.toString();
		final Cursor cursor = this.database.query("tridionCache", this.allColumns, "requestId" + EQUALS + PARAMETER + AND
				+ "language" + EQUALS + PARAMETER, new String[] { requestId, description }, null, null, null);

		if (cursor.moveToFirst()) {
			cacheEntity = this.cursorToCacheEntity(cursor);
		}

		cursor.close();

		return cacheEntity;
	}

	public void deleteAllCacheEntries() {
		// Removes rows for all languages, not only the default locale.
		this.database.delete("tridionCache", null, null);
	}

	private CacheEntity cursorToCacheEntity(final Cursor cursor) {

		final CacheEntity cacheEntity = new CacheEntity();
		cacheEntity.setRequestId(cursor.getString(CURSOR_REQUEST_ID_INDEX));
		cacheEntity.setLanguage(cursor.getString(CURSOR_LANGUAGE_INDEX));
		cacheEntity.setContent(cursor.getString(CURSOR_CONTENT_INDEX));
		cacheEntity.setTimestamp(cursor.getString(CURSOR_TIMESTAMP_INDEX));

		return cacheEntity;
	}

	/**
	 * Updates only the default-locale row; an English fallback row read through getCacheEntity is
	 * left untouched.
	 */
	public synchronized void updateCacheEntity(final String requestId, final String content, final DateTime timestamp) {
		final String locale = Locale.getDefault().toString();
		this.updateCacheEntity(requestId, content, locale, timestamp);
	}

	public void updateCacheEntity(final String requestId, final String content, final String language, final DateTime timestamp) {
		final String timestampAsString = timestamp.toString(formatter);

		final ContentValues values = new ContentValues();
		values.put("content", content);
		values.put("timestamp", timestampAsString);

		// Both request id and language must match; with no match, nothing is updated or inserted.
		this.database.update("tridionCache", values, "requestId" + EQUALS + PARAMETER + AND + "language" + EQUALS
				+ PARAMETER, new String[] { requestId, language });
	}

}
