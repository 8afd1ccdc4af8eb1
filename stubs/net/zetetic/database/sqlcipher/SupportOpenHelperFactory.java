/*
 * Stand-in for the encrypted SQLite library's Room helper factory (its native code has no build
 * for the JVM host): Room's databases open through the platform's SQLite; the passphrase is not
 * applied.
 */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory platform = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return platform.create(configuration);
    }
}
