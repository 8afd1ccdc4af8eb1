/*
 * Reads and writes rows of the cache table in an SQLCipher database, each holding a request id,
 * content, a session value and a formatted timestamp. open gets the writable database from the
 * shared DBHelper, keyed by the device token. Updates match rows by request id only.
 * updateCacheImage falls back to an insert when its update matched no row.
 */
package com.quamevik.emirates.database.sql.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.quamevik.emirates.database.sql.DBHelper;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.encoding.Base64Encoder;
import com.quamevik.emirates.domain.service.DeviceTokenService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.sqlcipher.database.SQLiteDatabase;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CacheDAO implements ICacheDAO {

	/**
	 * Null until open succeeds; a failed open keeps whatever value was there before.
	 */
	private SQLiteDatabase database;
	private DBHelper dbHelper;

	private static final String CLASSES_DEX = "classes.dex";
	private static final String SHA1_DIGEST = "SHA1-Digest";
	private static final String PARAMETER = "?";
	private static final String EQUALS = "=";
	private static final String LIKE = " LIKE ";

	/**
	 * Time comes before day, month and year, so stored timestamp strings do not sort
	 * chronologically as text.
	 */
	public static final String TIMESTAMP_FORMAT = "HH:mm:ss-dd-MM-yyyy";
	public static final DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT);

	/**
	 * The order must match the CURSOR_*_INDEX constants, because cursorToCacheEntity reads columns
	 * by position.
	 */
	private String[] allColumns = { "requestId", "content",
			"session", "timestamp" };

	private static final int CURSOR_REQUEST_ID_INDEX = 0;
	private static final int CURSOR_CONTENT_INDEX = 1;
	private static final int CURSOR_SESSION_INDEX = 2;
	private static final int CURSOR_TIMESTAMP_INDEX = 3;

	private Context mContext;

	public CacheDAO(final Context context) {
		this.mContext = context;
		this.dbHelper = DBHelper.getInstance(this.mContext);
	}

	public Context getContext() {
		return this.mContext;
	}

	public void open() {
		try {
			// The device token is the database password; until this succeeds, the other calls have
			// no effect.
			this.database = this.dbHelper.getWritableDatabase(DeviceTokenService.getDeviceToken());
		} catch (Error e) {
			// the database stays unavailable; every method checks it for null
		}
	}

	// Reads the SHA1 digest of classes.dex from the APK manifest
	private String getDBKey() {
		final String apkPath = this.mContext.getApplicationInfo().sourceDir;
		Manifest manifest = null;
		try {
			manifest = new JarFile(apkPath).getManifest();
		} catch (IOException e) {
			// ignore...
		}
		final Attributes attr = manifest.getEntries().get(CLASSES_DEX);
		final String sha1dex = attr.getValue(SHA1_DIGEST);
		return sha1dex;
	}

	public void close() {
		this.dbHelper.close();
	}

	/**
	 * Inserts without first looking for an existing row; whether a repeated request id is accepted
	 * depends on the table definition.
	 */
	public synchronized void createAndInsertCacheEntity(final String requestId, final String content, final String session, final DateTime timestamp) {

		if (this.database != null) {

			final String timestampAsString = timestamp.toString(formatter);

			final ContentValues values = new ContentValues();
			values.put("requestId", requestId);
			values.put("content", content);
			values.put("session", session);
			values.put("timestamp", timestampAsString);

			this.database.insert("cache", null, values);

		}
	}

	public synchronized void deleteCacheEntity(final String requestId) {

		if (this.database != null) {

			this.database.delete("cache", "requestId" + EQUALS + PARAMETER,
					new String[] { requestId });

		}
	}

	/**
	 * Returns null when the database is not open, but an empty list when it is open and the table
	 * is empty.
	 */
	public List<CacheEntity> getAllCacheEntities() {

		List<CacheEntity> cacheEntities = null;

		if (this.database != null) {

			cacheEntities = new ArrayList<CacheEntity>();

			final Cursor cursor = this.database.query("cache", this.allColumns, null, null, null, null, null);

			// On an empty result, moveToFirst leaves the cursor after the last row, so the loop
			// never runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				final CacheEntity cacheEntity = this.cursorToCacheEntity(cursor);
				cacheEntities.add(cacheEntity);
				cursor.moveToNext();
			}

			cursor.close();
		}
		return cacheEntities;
	}

	public CacheEntity getCacheEntity(final String requestId) {
		CacheEntity cacheEntity = null;

		if (this.database != null) {

			final Cursor cursor = this.database.query("cache", this.allColumns, "requestId" + EQUALS
					+ PARAMETER, new String[] { requestId }, null, null, null);
			// Only the first matching row is used.
			if (cursor.moveToFirst()) {
				cacheEntity = this.cursorToCacheEntity(cursor);
			}

			cursor.close();
		}
		return cacheEntity;
	}

	public void deleteAllCacheEntries() {
		if (this.database != null) {

			this.database.delete("cache", null, null);
		}
	}

	private CacheEntity cursorToCacheEntity(final Cursor cursor) {

		final CacheEntity cacheEntity = new CacheEntity();
		cacheEntity.setRequestId(cursor.getString(CURSOR_REQUEST_ID_INDEX));
		cacheEntity.setContent(cursor.getString(CURSOR_CONTENT_INDEX));
		cacheEntity.setSession(cursor.getString(CURSOR_SESSION_INDEX));
		cacheEntity.setTimestamp(cursor.getString(CURSOR_TIMESTAMP_INDEX));

		return cacheEntity;
	}

	/**
	 * Replaces content and timestamp but keeps the session; if no row has this request id, nothing
	 * is written.
	 */
	public synchronized void updateCacheEntity(final String requestId, final String content, final DateTime timestamp) {
		if (this.database != null) {
			final String timestampAsString = timestamp.toString(formatter);

			final ContentValues values = new ContentValues();
			values.put("content", content);
			values.put("timestamp", timestampAsString);

			this.database.update("cache", values, "requestId" + EQUALS + PARAMETER,
					new String[] { requestId });

		}
	}

	/**
	 * Stores the image as a Base64 string; the session is written only by the insert fallback,
	 * when the update touched no row.
	 */
	@Override
	public void updateCacheImage(final String requestId, final byte[] data, final String session) {
		if (this.database != null) {
			final ContentValues values = new ContentValues();

			values.put("content", Base64Encoder.encode(data));
			values.put("timestamp", DateTime.now().toString(formatter));

			final int rows = this.database.update("cache", values, "requestId" + EQUALS + PARAMETER,
					new String[] { requestId });
			if (rows <= 0) {
				this.createAndInsertCacheEntity(requestId, Base64Encoder.encode(data), session, DateTime.now());
			}
		}
	}

	@Override
	public void deletePreviousBoardingPassImages() {
		if (this.database != null) {
			// The trailing % makes this a prefix match; the underscore in the prefix is also a
			// LIKE wildcard for any single character.
			final String searchQuery = "bpassBarCodeImageForFlight.jsonCACHE_IMAGE" + "%";
			final Cursor cursor = this.database
					.query("cache", null, "requestId" + LIKE + PARAMETER,
							new String[] { searchQuery }, null, null, null);
			// The count check is needed because the do-while reads a row before it tests
			// moveToNext.
			if ((cursor != null) && (cursor.getCount() > 0)) {
				cursor.moveToFirst();
				do {
					final String previousUserImageId = cursor.getString(cursor.getColumnIndex("requestId"));
					this.database.delete("cache", "requestId" + EQUALS + PARAMETER,
							new String[] { previousUserImageId });
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
		}
	}

}
