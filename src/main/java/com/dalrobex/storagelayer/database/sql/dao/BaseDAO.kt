package com.dalrobex.storagelayer.database.sql.dao

import android.content.Context
import android.database.sqlite.SQLiteException

import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.storagelayer.database.sql.DBHelper
import com.dalrobex.storagelayer.database.sql.DB_NAME

import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

import timber.log.Timber

/**
 * Base DAO class we encrypt the Database and use the platforms default ID as a password
 * Database creation always has to be done within the thread.
 * Check for local db migration is done until the migration has succeeded once
 **/
abstract class BaseDAO(
        private val context: Context,
        private val dbHelper: DBHelper,
        private val globalAppConfig: GlobalAppConfig
) {

    var database: SQLiteDatabase? = null

    /**
     * The migration runs only until the config flag is set. If it did not return 0, it is tried
     * again each time a DAO is built.
     */
    init {
        if (!globalAppConfig.isCacheDatabaseMigrated()) {
            // The database is opened only so the hook runs, then closed at once; normal access
            // goes through open().
            openOrCreateDatabase(object : SQLiteDatabaseHook {
                override fun preKey(connection: SQLiteConnection) {}

                override fun postKey(connection: SQLiteConnection) {
                    Timber.i("Migrating database: ${getDatabaseName()}")
                    val cmd = "PRAGMA cipher_migrate;"
                    if (connection.executeForLong(cmd, arrayOf(), null) == 0L) {
                        globalAppConfig.setCacheDatabaseMigrated()
                        Timber.i("Migration of DB successful")
                    } else {
                        Timber.e("Migration of DB failed")
                    }
                }
            }).close()
        }
    }

    private fun getPassword(): String = dbHelper.pswd

    private fun openOrCreateDatabase(hook: SQLiteDatabaseHook? = null): SQLiteDatabase {
        return try {
            SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(getDatabaseName()), getPassword(), null, null, hook)
        } catch (e: SQLiteException) {
            // When opening fails, the file is deleted and recreated empty without the hook. The
            // stored rows are gone and the migration flag stays unset.
            context.deleteDatabase(getDatabaseName())
            SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(getDatabaseName()), getPassword(), null, null)
        }
    }

    protected fun open() {
        // Reuses the open handle. close() clears it, so the next call opens again through the
        // helper.
        if (database == null) {
            database = try {
                dbHelper.writableDatabase
            } catch (e: SQLiteException) {
                openOrCreateDatabase()
            }
        }
    }

    protected fun close() {
        // The handle may come from openOrCreateDatabase rather than the helper, so it is closed
        // itself before the helper; database is then cleared.
        database?.close()
        dbHelper.close()
        database = null
    }

    private fun getDatabaseName() = DB_NAME
}
