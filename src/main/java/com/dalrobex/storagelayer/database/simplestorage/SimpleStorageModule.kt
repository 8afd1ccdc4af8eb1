/*
 * Wires the Tridion cache stack for Dagger: a singleton TridionDBHelper, a new TridionDatabaseDAO
 * for each injection, and a singleton storage factory that uses the Json named kotlinJson.
 */
package com.dalrobex.storagelayer.database.simplestorage

import android.app.Application
import com.dalrobex.storage.ISimpleStorageFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import timber.log.Timber

@Module
class SimpleStorageModule {

    @Provides
    @Singleton
    fun provideTridionDBHelper(context: Application): TridionDBHelper {
        try {
            // The sqlcipher native library is loaded before the helper is built; if loading throws
            // an Error it is only logged, and a helper is still returned.
            System.loadLibrary("sqlcipher")
        } catch (e: Error) {
            //this kind of error means that we are in trouble but not much we can do
            Timber.e(e, "Loading database failed")
        }
        return TridionDBHelper(context)
    }

    @Provides
    fun provideTridionDatabaseDAO(tridionDBHelper: TridionDBHelper): TridionDatabaseDAO =
        TridionDatabaseDAO(tridionDBHelper)

    @Provides
    @Singleton
    fun provideSimpleStorageFactory(
        tridionDatabaseDAO: TridionDatabaseDAO,
        @Named("kotlinJson") json: Json
    ): ISimpleStorageFactory {
        return SimpleStorageFactory(tridionDatabaseDAO, json)
    }

}
