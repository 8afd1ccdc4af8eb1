package com.dalrobex.storagelayer.database.sql

import android.content.Context
import android.provider.Settings

import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

/**
 * Contents of database will allow for various persistent content.
 * Below is the column specification
 **/
const val TABLE_CACHE = "cache"

/**
 * All four columns are NOT NULL and there is no key. The same requestId can be stored in more than
 * one row, and a row with any null value is rejected.
 */
const val COLUMN_REQUEST_ID = "requestId"
const val COLUMN_CONTENT = "content"
const val COLUMN_SESSION_ID = "session"
const val COLUMN_TIMESTAMP = "timestamp"

const val DB_NAME = "EmiratesDB"
private const val CREATE_TABLE_IF_NOT_EXISTS = "CREATE TABLE IF NOT EXISTS "

private const val DATABASE_CREATE = CREATE_TABLE_IF_NOT_EXISTS +
        "${TABLE_CACHE}(" +
        "${COLUMN_REQUEST_ID} text not null, " +
        "${COLUMN_CONTENT} text not null, " +
        "${COLUMN_SESSION_ID} text not null, " +
        "${COLUMN_TIMESTAMP} text not null" +
        ");"

/**
 * Raising this runs onUpgrade, which branches on the new version number.
 */
private const val DB_VERSION = 2

class DBHelper(
    context: Context
) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    // this needs to be replaced with something more secure
    val pswd = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Latest Database creation
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        // IF NOT EXISTS lets onUpgrade call this on a database that already has the cache table.
        sqLiteDatabase.execSQL(DATABASE_CREATE)
    }

    /**
     * Database upgrade will drop the barcode table if we upgrade to version 2. Otherwise, it will create the cache
     * table if it does not exist yet
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade to version 2 only drops the barcode table; the cache table is created only
        // when the target is another version.
        if (newVersion == 2) {
            sqLiteDatabase.execSQL(BarcodeSchema.Query.DROP)
        } else {
            onCreate(sqLiteDatabase)
        }
    }

    interface BarcodeSchema {
        interface Table {
            companion object {
                const val NAME = "barcode"
            }
        }

        interface Query {
            companion object {
                const val DROP = "DROP TABLE IF EXISTS ${Table.NAME}"
            }
        }
    }
}
