/*
 * Dagger module supplying one app-wide storage for the resource bundle response, made by the
 * storage factory and kept in a JSON file named resource_bundle.json.
 */
package com.dalrobex.translation.di

import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse
import com.dalrobex.storage.ISimpleStorage
import com.dalrobex.storage.ISimpleStorageFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TranslationRepositoryModule {
    @Provides
    @Singleton
    fun provideResourceBundleResponseStore(simpleStorageFactory: ISimpleStorageFactory): ISimpleStorage<ResourceBundleResponse> {
        return simpleStorageFactory.create(
            "resource_bundle.json",
            ResourceBundleResponse::class.java
        )
    }
}
