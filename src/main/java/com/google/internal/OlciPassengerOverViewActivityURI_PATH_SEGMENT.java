/*
 * Manages one encrypted SQLCipher database file, opened with a password taken from the open
 * helper. When opening fails, it deletes the file and creates it again. When
 * keyStore.onCodeEntered returns false, the constructor opens the file with a hook that runs a
 * format migration, then closes it. Subclasses must call getOrOpenDatabase before getDatabase,
 * which returns null until then. close releases both the database and the helper.
 */
package com.google.internal;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public abstract class OlciPassengerOverViewActivityURI_PATH_SEGMENT {
    final callGetBrowserId keyStore;
    private final Context context;
    private final goToVisaRequirementScreen openHelper;
    private SQLiteDatabase database;

    public OlciPassengerOverViewActivityURI_PATH_SEGMENT(Context context, goToVisaRequirementScreen openHelper, callGetBrowserId keyStore) {
        this.context = context;
        this.openHelper = openHelper;
        this.keyStore = keyStore;
        if (!keyStore.onCodeEntered()) {
            openDatabase(new SQLiteDatabaseHook() {
                @Override
                public final void childSerializers(SQLiteConnection connection) {
                    retrieveFoodBeverageFlights.deserialize_6.i("Migrating database: ".concat("EmiratesDB"));
                    // Upgrade the database file to the current SQLCipher format
                    if (connection.aon_("PRAGMA cipher_migrate;", new Object[0], null) == 0L) {
                        // Only a zero result counts as success and is recorded in the key store.
                        // Any other value is reported as a failure, and the key store is left
                        // unchanged.
                        OlciPassengerOverViewActivityURI_PATH_SEGMENT.this.keyStore.setupAdditionalFieldInputDelayPublisherlambda28();
                        retrieveFoodBeverageFlights.deserialize_6.i("Migration of DB successful");
                    } else {
                        retrieveFoodBeverageFlights.deserialize_6.e("Migration of DB failed");
                    }
                }

                @Override
                public final void Aircraftserializer(SQLiteConnection connection) {
                }
            }).close();
        }
    }

    private final SQLiteDatabase openDatabase(SQLiteDatabaseHook hook) {
        try {
            File databasePath = this.context.getDatabasePath("EmiratesDB");
            String password = this.openHelper.setCurrentProcessDetails;
            return SQLiteDatabase.Aircraftserializer(databasePath, password, hook);
        } catch (SQLiteException e) {
            this.context.deleteDatabase("EmiratesDB");
            File databasePath = this.context.getDatabasePath("EmiratesDB");
            String password = this.openHelper.setCurrentProcessDetails;
            return SQLiteDatabase.deserialize(databasePath, password);
        }
    }

    protected final void getOrOpenDatabase() {
        // Opens at most once and reuses the cached handle until close clears it. If the helper
        // throws, the file is deleted and opened directly without a hook.
        if (this.database == null) {
            SQLiteDatabase writableDatabase;
            try {
                writableDatabase = this.openHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                this.context.deleteDatabase("EmiratesDB");
                writableDatabase = openDatabase(null);
            }
            this.database = writableDatabase;
        }
    }

    protected final void close() {
        if (this.database != null) {
            this.database.close();
        }
        this.openHelper.close();
        // Clearing the field lets a later getOrOpenDatabase open the database again.
        this.database = null;
    }

    public final SQLiteDatabase getDatabase() {
        return this.database;
    }
}
