/*
 * Opens the SQLite file named by DB_NAME at version 2 and exposes the tridionCache table and
 * column names for other code. Its create and upgrade hooks do nothing, so this helper creates no
 * tables. shouldReplaceDb checks the file through a temporary helper that it closes afterwards.
 */
package com.dalrobex.storagelayer.database.simplestorage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalrobex.storagelayer.database.DB_NAME
import kotlin.jvm.JvmStatic

class TridionDBHelper(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        const val TABLE_CACHE = "tridionCache"
        const val COLUMN_REQUEST_ID = "requestId"
        const val COLUMN_LANGUAGE = "language"
        const val COLUMN_ETAG = "etag"
        const val COLUMN_CONTENT = "content"
        const val DB_VERSION = 2
        private const val TABLE_RESOURCE_BUNDLES = "resource_bundles"

        @JvmStatic
        fun shouldReplaceDb(context: Context): Boolean {
            return try {
                if (!context.getDatabasePath(DB_NAME).exists()) return true
                val helper = TridionDBHelper(context)
                try {
                    val db = helper.readableDatabase
                    val cursor = db.rawQuery(
                        "SELECT COUNT(*) FROM $TABLE_RESOURCE_BUNDLES",
                        emptyArray()
                    )
                    cursor.use {
                        if (!cursor.moveToFirst()) {
                            return true
                        }
                        val count = cursor.getInt(0)
                        count == 0
                    }
                } finally {
                    // Closing in finally releases the helper even when the query throws.
                    helper.close()
                }
            } catch (e: Exception) {
                true
            }
        }
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        // Intentionally empty
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Intentionally empty
    }
}
