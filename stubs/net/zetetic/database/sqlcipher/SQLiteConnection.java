/*
 * Stand-in for the encrypted SQLite library's connection (its native code has no build for the
 * JVM host): a statement run on the platform's SQLite.
 */
package net.zetetic.database.sqlcipher;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

public final class SQLiteConnection {
    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public long executeForLong(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        try (SQLiteStatement statement = db.compileStatement(sql)) {
            for (int i = 0; i < bindArgs.length; i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, bindArgs[i]);
            }
            return statement.simpleQueryForLong();
        }
    }
}
