/*
 * Dagger module providing one TranslationStorage built on the Application context.
 */
package com.dalrobex.translation.store

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TranslationStorageModule {
    @Singleton
    @Provides
    fun provideTranslationStorage(context: Application): TranslationStorage {
        return TranslationStorage(context)
    }
}
