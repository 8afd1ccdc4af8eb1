/*
 * Stand-in for the encrypted SQLite library's keying hooks (its native code has no build for the
 * JVM host). The stand-in applies no key, so it calls neither.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
