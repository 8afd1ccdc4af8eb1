package com.google.internal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import net.zetetic.database.sqlcipher.SQLiteDatabase
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Every public operation opens the connection, works and closes it while holding this instance's
 * lock, so operations never overlap.
 */
class RequestCacheDatabase(
    context: Context,
    secureSharedPreferences: SecureSharedPreferences,
    baseSharedPreferences: BaseSharedPreferences
) : EncryptedDatabaseHelper(
    context,
    secureSharedPreferences = secureSharedPreferences,
    baseSharedPreferences = baseSharedPreferences
), RequestCache {
    /**
     * The order is fixed: cursorToEntry reads requestId, content, session and timestamp by index 0
     * to 3.
     */
    private val columns = arrayOf("requestId", "content", "session", "timestamp")

    companion object {
        // Timestamps are stored as text with the time before the date, so sorting these strings
        // does not give chronological order.
        private val timestampFormat = DateTimeFormat.forPattern("HH:mm:ss-dd-MM-yyyy")
    }

    /**
     * Inserts a new row into the table.
     *
     * @param requestId The ID of the request.
     * @param content The content of the request.
     * @param session The session identifier.
     * @param timestamp The timestamp of the request.
     */
    @Synchronized
    override fun insert(
        requestId: String?,
        content: String?,
        session: String?,
        timestamp: DateTime?
    ) {
        this.openConnection()
        val database = this.getConnection()!!
        val values = ContentValues().apply {
            put("requestId", requestId)
            put("content", content)
            put("session", session)
            // A null timestamp is put as NULL, as a null content or session is.
            put("timestamp", timestamp?.toString(timestampFormat))
        }
        database.aoq_("cache", values)
        this.closeConnection()
    }

    /**
     * Deletes the cache row associated with the given [requestId].
     *
     * @param requestId The identifier of the request for which the cache should be deleted.
     */
    @Synchronized
    override fun deleteCache(requestId: String?) {
        this.openConnection()
        val database = this.getConnection()!!
        deleteRow(requestId, database)
        this.closeConnection()
    }

    /**
     * Deletes a row from the table.
     *
     * @param requestId The request ID of the row to delete.
     * @param writableDatabase The writable SQLite database object.
     */
    private fun deleteRow(requestId: String?, writableDatabase: SQLiteDatabase) {
        try {
            // A requestId with no matching row deletes nothing and does not throw.
            writableDatabase.delete(
                "cache",
                "requestId=?",
                arrayOf(requestId)
            )
        } catch (e: SQLiteException) {
            // A missing table is logged and ignored, so deleteCache does not fail.
            AppLogger.instance.w("Could not delete table because it does not exist")
        }
    }

    /**
     * Finds a cache entry by the given [requestId].
     *
     * @param requestId The unique identifier of the request to find.
     * @return The cache entry corresponding to the [requestId], or null if no entry is found.
     */
    @Synchronized
    override fun findCache(requestId: String?): SQLEntry? {
        this.openConnection()
        val database = this.getConnection()!!
        val entry = queryEntry(requestId, database)
        this.closeConnection()
        return entry
    }

    /**
     * Queries a cache entry from the database with the given [requestId].
     *
     * @param requestId The unique identifier of the cache entry.
     * @param database An SQLiteDatabase instance used to query the cache entry.
     *
     * @return The cache entry object with the specified [requestId], or null if not found or reading it fails.
     */
    private fun queryEntry(requestId: String?, database: SQLiteDatabase): SQLEntry? {
        val cursor: Cursor = database.query(
            false,
            "cache",
            columns,
            "requestId=?",
            arrayOf(requestId),
            null,
            null,
            null,
            null
        )

        // Only the first matching row is returned. Conversion errors are logged and give null, and
        // the cursor is closed in every case.
        return try {
            if (cursor.moveToFirst()) cursorToEntry(cursor) else null
        } catch (e: Exception) {
            AppLogger.instance.logException(e)
            null
        } finally {
            cursor.close()
        }
    }

    /**
     * Clears all cache data.
     */
    @Synchronized
    override fun clearCache() {
        this.openConnection()
        val database = this.getConnection()!!
        // Clearing also empties the "barcode" table, not only "cache".
        database.delete("cache",null,null)
        database.delete("barcode",null,null)
        this.closeConnection()
    }

    /**
     * Converts a [Cursor] object to an [SQLEntry] object.
     *
     * @param cursor The cursor object containing the data to convert.
     *
     * @return An [SQLEntry] object with the data from the cursor.
     */
    private fun cursorToEntry(cursor: Cursor): SQLEntry {
        // Reads by position, so the cursor must list requestId, content, session and timestamp
        // first. getEntriesByPrefix passes null (all columns) and relies on the table's own column
        // order.
        return SQLEntry(
            cursor.getString(0),
            cursor.getString(1),
            cursor.getString(2),
            cursor.getString(3)
        )
    }

    /**
     * Updates the cache entry with the provided [requestId] with new values.
     *
     * @param requestId The unique identifier of the cache entry to be updated.
     * @param content The new content to be updated in the cache entry.
     * @param timestamp The timestamp at which the cache entry was last updated.
     */
    @Synchronized
    override fun updateCache(
        requestId: String,
        content: String,
        timestamp: DateTime
    ) {
        this.openConnection()
        val database = this.getConnection()!!
        val values = ContentValues().apply {
            put("content", content)
            put("timestamp", timestamp.toString(timestampFormat))
        }
        // 0 is CONFLICT_NONE. If no row has this requestId, nothing is updated and no row is
        // inserted.
        database.updateWithOnConflict(
            "cache",
            values,
            "requestId=?",
            arrayOf(requestId),
            0
        )
        this.closeConnection()
        this.closeConnection()
    }

    /**
     * Retrieves a list of cache entries that have a request ID starting with the given prefix.
     *
     * @param requestId The prefix of the request ID to search for.
     * @return A list of matching cache entries.
     */
    override fun getEntriesByPrefix(requestId: String): List<SQLEntry> {
        val entries = mutableListOf<SQLEntry>()
        // Locks the same monitor as the @Synchronized methods, so prefix reads never overlap other
        // operations.
        synchronized(this) {
            this.openConnection()
            val database = this.getConnection()!!
            val cursor =
                database.query(
                    false,
                    "cache",
                    null,
                    "requestId LIKE ?",
                    arrayOf("$requestId%"),
                    null,
                    null,
                    null,
                    null
                )
            // No matching rows returns an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val entry = cursorToEntry(cursor)
                    entries.add(entry)
                } while (cursor.moveToNext())
            }
            cursor?.close()
            this.closeConnection()
        }
        return entries
    }
}
