/*
 * Wires translation lookup. A TranslationDao built on TridionDBHelper feeds a singleton
 * RoomContentRepository. That repository, a stored ResourceBundleResponse and the language list
 * from resources together build the singleton TranslationProvider.
 */
package com.dalrobex.injection.modules

import android.content.Context

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse
import com.dalrobex.storage.ISimpleStorage
import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper
import com.dalrobex.storagelayer.database.tridion.ContentRepository
import com.dalrobex.storagelayer.database.tridion.RoomContentRepository
import com.dalrobex.storagelayer.database.tridion.TranslationDao
import com.dalrobex.translation.R
import com.dalrobex.translation.RoomTranslationProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class TranslationModule {

    @Provides
    @Singleton
    fun provideTranslationProvider(
        @ApplicationContext context: Context,
        resourceBundleResponseStore: ISimpleStorage<ResourceBundleResponse>,
        repository: ContentRepository,
    ): TranslationProvider {
        // Reads the languages from the R.array.languages string array once, when the singleton
        // provider is first created.
        val languages = context.resources.getStringArray(R.array.languages)
        return RoomTranslationProviderImpl(languages, resourceBundleResponseStore, repository)
    }

    @Provides
    fun provideTranslationSQLDao(tridionDBHelper: TridionDBHelper): TranslationDao {
        return TranslationDao(tridionDBHelper)
    }

    @Provides
    @Singleton
    fun provideTranslator(
        @ApplicationContext application: Context,
        translationDao: TranslationDao,
    ): ContentRepository {
        return RoomContentRepository(application, translationDao)
    }
}
