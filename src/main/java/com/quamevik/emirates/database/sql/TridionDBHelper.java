/*
 * Opens the SQLite file that caches content per language, with one helper per process held in a
 * static field. The table is created on first open, and AppLocales queries its language column
 * directly.
 */
package com.quamevik.emirates.database.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind TridionCacheDAO: one "tridionCache" table of requestId, language, content and
 * timestamp, all text.
 */
public class TridionDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "tridionCache.db";
    private static final int DB_VERSION = 1;

    /**
     * Only requestId is NOT NULL, so rows may hold a null language, content or timestamp.
     */
    private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS tridionCache("
            + "requestId text not null, language text, content text, timestamp text);";

    private static TridionDBHelper instance;

    private TridionDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized TridionDBHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the long-lived helper holds no activity.
            instance = new TridionDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Runs only when DB_VERSION is raised. Because the statement is IF NOT EXISTS, an existing
        // table keeps its rows and its old columns.
        onCreate(database);
    }
}
