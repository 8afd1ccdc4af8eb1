/*
 * Supplies Dagger with one SQLCipher-encrypted Room database and the cache DAO taken from it. The
 * DAO provider depends on the database provider, so both share a single database instance.
 */
package com.dalrobex.storagelayer.database.cache.di

import android.app.Application
import androidx.room.Room
import com.dalrobex.storagelayer.database.cache.EkDatabase
import com.dalrobex.storagelayer.database.cache.RoomCacheDao
import com.dalrobex.storagelayer.database.sql.DBHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Module
class NewCacheModule {

    @Provides
    @Singleton
    fun providesEkDatabase(application: Application, dbHelper: DBHelper): EkDatabase {
        // The helper's pswd string becomes the passphrase bytes, so each opening of ek_database
        // must use the same value to read data written before.
        val passphrase = dbHelper.pswd.toByteArray()
        val factory = SupportOpenHelperFactory(passphrase)
        return Room.databaseBuilder(
            application,
            EkDatabase::class.java,
            "ek_database",
        ).openHelperFactory(factory).build()
    }

    @Provides
    @Singleton
    fun providesRoomCacheDao(database: EkDatabase): RoomCacheDao = database.cacheDao()
}
