package com.dalrobex.storagelayer.database.sql.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException

import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.storagelayer.database.sql.COLUMN_CONTENT
import com.dalrobex.storagelayer.database.sql.COLUMN_REQUEST_ID
import com.dalrobex.storagelayer.database.sql.COLUMN_SESSION_ID
import com.dalrobex.storagelayer.database.sql.COLUMN_TIMESTAMP
import com.dalrobex.storagelayer.database.sql.DBHelper
import com.dalrobex.storagelayer.database.sql.DBHelper.BarcodeSchema
import com.dalrobex.storagelayer.database.sql.TABLE_CACHE
import com.dalrobex.storagelayer.database.sql.model.CacheEntity

import net.zetetic.database.sqlcipher.SQLiteDatabase

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import timber.log.Timber

/**
 * This file contains all the methods to read or write to the database
 **/
class CacheDAO(
        context: Context,
        dbHelper: DBHelper,
        globalAppConfig: GlobalAppConfig
) : BaseDAO(context = context, dbHelper = dbHelper, globalAppConfig = globalAppConfig), ICacheDAO {

    /**
     * All columns of given database in the order expected
     */
    private val allColumns = arrayOf(
            COLUMN_REQUEST_ID,
            COLUMN_CONTENT,
            COLUMN_SESSION_ID,
            COLUMN_TIMESTAMP)

    /**
     * CacheEntity Methods section
     */
    /**
     * This will create a new entry in the database for the given requestId and session.
     * @param requestId This is the requestId
     * @param content This is the content to be stored
     * @param session This is the current session id
     * @param timestamp This is the time stored with the entry
     */
    @Synchronized
    override fun createAndInsertCacheEntity(requestId: String?, content: String?, session: String?, timestamp: DateTime?) {
        doOnDb {
            val values = ContentValues()
            values.put(COLUMN_REQUEST_ID, requestId)
            values.put(COLUMN_CONTENT, content)
            values.put(COLUMN_SESSION_ID, session)
            // A null timestamp throws here, before any insert. The HH:mm:ss-dd-MM-yyyy pattern
            // puts the hour first and the year last, so sorting the stored text does not give time
            // order.
            values.put(COLUMN_TIMESTAMP, timestamp!!.toString(formatter))
            // This always adds a new row, even if the requestId is already stored.
            it.insert(TABLE_CACHE, null, values)
        }
    }

    /**
     * This will delete a database record with the given requestId
     * @param requestId this is the requestId used to delete that entry
     */
    @Synchronized
    override fun deleteCacheEntity(requestId: String?) {
        doOnDb {
            // A missing table surfaces as SQLiteException and is only logged. No matching row
            // deletes nothing.
            try {
                it.delete(TABLE_CACHE, "$COLUMN_REQUEST_ID=?", arrayOf(requestId))
            } catch (e: SQLiteException) {
                Timber.w("Could not delete table because it does not exist")
            }
        }
    }

    /**
     * Get the database entity stored for the given requestId
     * @param requestId This is the requestId used to return an existing database entry
     * @return An entity will be returned if it is able to find it, null if no entry exists
     */
    @Synchronized
    override fun getCacheEntity(requestId: String?): CacheEntity? {
        var cacheEntity: CacheEntity? = null

        doOnDb {
            val cursor = it.query(TABLE_CACHE, allColumns, "$COLUMN_REQUEST_ID=?", arrayOf(requestId), null, null, null)
            try {
                // With duplicate requestIds, only the first row is returned. A read error also
                // leaves the result null.
                if (cursor.moveToFirst()) {
                    cacheEntity = cursorToCacheEntity(cursor)
                }
            } catch (exception: java.lang.Exception) {
                Timber.d(exception)
            } finally {
                cursor.close()
            }
        }

        return cacheEntity
    }

    @Synchronized
    override fun deleteAllCacheEntries() {
        doOnDb {
            it.delete(TABLE_CACHE, null, null)
            // Empties the barcode table named in DBHelper.BarcodeSchema as well as the cache.
            try {
                it.delete(BarcodeSchema.Table.NAME, null, null)
            } catch (e: SQLiteException) {
                Timber.w("Could not delete table because it does not exist")
            }
        }
    }

    /**
     * This method returns a cache entity created from the returned cursor
     * @param cursor contains the entire database information to be parsed
     * @return entity generated from the cursor
     */
    private fun cursorToCacheEntity(cursor: Cursor): CacheEntity {
        // The indices assume the column order of allColumns. getEntriesLike passes null columns,
        // which returns the table's own order, and that order is the same.
        val cacheEntity = CacheEntity(requestId = cursor.getString(CURSOR_REQUEST_ID_INDEX), content = cursor.getString(CURSOR_CONTENT_INDEX), session = cursor.getString(CURSOR_SESSION_INDEX), timestamp = cursor.getString(CURSOR_TIMESTAMP_INDEX))

        return cacheEntity
    }

    /**
     * This method updates the entity with specified JSON the database record with the given
     * requestId. It also updates the timestamp that should represent the last update time.
     * @param requestId is used to specify the updated request
     * @param jsonEntity is used to specify the json that needs to be updated
     */
    @Synchronized
    override fun updateCacheEntity(requestId: String, jsonEntity: String, timestamp: DateTime) {
        doOnDb {
            val values = ContentValues()
            values.put(COLUMN_CONTENT, jsonEntity)
            values.put(COLUMN_TIMESTAMP, timestamp.toString(formatter))
            // Only content and timestamp change; session is kept. Every row with this requestId is
            // updated, and no match changes nothing.
            it.update(TABLE_CACHE, values, "$COLUMN_REQUEST_ID=?", arrayOf<String>(requestId))
        }
        close()
    }

    @Synchronized
    override fun getEntriesLike(likeString: String): List<CacheEntity> {
        val entries = ArrayList<CacheEntity>()

        doOnDb {
            // Prefix match: "abc" is sent as "abc%". A % or _ inside likeString still acts as a
            // wildcard, and SQLite LIKE ignores ASCII case.
            val cursor = it.query(
                    TABLE_CACHE,
                    null,
                    "$COLUMN_REQUEST_ID$LIKE$PARAMETER",
                    arrayOf(likeString.plus("%")),
                    null,
                    null,
                    null)

            cursor?.let {
                if (cursor.moveToFirst()) {
                    do {
                        val entity = cursorToCacheEntity(cursor)
                        entries.add(entity)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }

        return entries
    }

    /**
     * Opens the database, runs the block on it and closes it again
     */
    private fun doOnDb(block: (database: SQLiteDatabase) -> Unit) {
        // Each operation opens and closes the handle. The @Synchronized callers keep another call
        // on this instance from clearing database halfway. If block throws, close() is skipped.
        open()
        database!!.apply {
            block(this)
        }
        close()
    }

    /**
     * Companion object
     */
    companion object {
        /**
         * Formatting for date timestamp
         */
        @JvmField
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT)
        /**
         * Must follow the order of allColumns and of the table definition.
         */
        private const val CURSOR_REQUEST_ID_INDEX = 0
        private const val CURSOR_CONTENT_INDEX = 1
        private const val CURSOR_SESSION_INDEX = 2
        private const val CURSOR_TIMESTAMP_INDEX = 3
        /**
         * Example: 14:05:09 on day 03 of month 07 is stored with the time first, then the day,
         * month and year.
         */
        private const val TIMESTAMP_FORMAT = "HH:mm:ss-dd-MM-yyyy"
        private const val EQUALS = "="
        private const val LIKE = " LIKE "
        private const val PARAMETER = "?"
    }
}
