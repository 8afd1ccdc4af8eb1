/*
 * Opens the SQLCipher database that holds the event table, through one helper shared across the
 * process. getInstance loads the native sqlcipher library before it creates the first instance. If
 * loading fails, the error is logged and construction still goes ahead.
 */
package com.dalrobex.boxever;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import timber.log.Timber;

public class BoxeverDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "BoxeverDB";
    private static final int DB_VERSION = 1;
    public static final String TABLE_BOXEVER_EVENT = "BoxeverEvents";
    public static final String COLUMN_BOXEVER_TIMESTAMP = "timestamp";
    public static final String COLUMN_BOXEVER_CONTENT = "content";

    /**
     * With no primary key, duplicate timestamps are allowed; content must not be null.
     */
    private static final String BOXEVER_TABLE_CREATE = "create table " + TABLE_BOXEVER_EVENT +
            "(" +
            COLUMN_BOXEVER_TIMESTAMP + " long, " +
            COLUMN_BOXEVER_CONTENT + " text not null" +
            ");";

    private static BoxeverDBHelper instance = null;

    /**
     * synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized BoxeverDBHelper getInstance(Context context) {
        if (instance == null) {
            try {
                System.loadLibrary("sqlcipher");
            } catch (Exception | UnsatisfiedLinkError e) {
                Timber.e(e, "Loading database failed");
            }
            instance = new BoxeverDBHelper(context);
        }
        return instance;
    }

    private BoxeverDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(BOXEVER_TABLE_CREATE);
    }

    /**
     * Any version change drops the table and recreates it, which discards queued events.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOXEVER_EVENT);
        onCreate(sqLiteDatabase);
    }
}
