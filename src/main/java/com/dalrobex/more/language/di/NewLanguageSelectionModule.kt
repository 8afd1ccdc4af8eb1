/*
 * Dagger module that supplies the bindings for the language selection screen: an empty named list
 * of strings, a snackbar, a LanguageChangeManager and a LanguageRepository. Each provider builds a
 * new object on every request, because none of them carries a scope annotation. The
 * LanguageChangeManager provider has no logic of its own. It takes its many collaborators from the
 * graph and hands them all to the implementation's constructor.
 */
package com.dalrobex.more.language.di

import android.content.Context
import android.content.SharedPreferences
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.ItemsListTranslationProvider
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.skywards.SWDatabase
import com.dalrobex.more.language.LanguageChangeManager
import com.dalrobex.more.language.LanguageChangeManagerImpl
import com.dalrobex.more.language.LanguageDownloadSnackbar
import com.dalrobex.more.language.LanguageDownloadSnackbarImpl
import com.dalrobex.more.language.repository.LanguageRepository
import com.dalrobex.more.language.repository.LanguageRepositoryImpl
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.dalrobex.translation.OfficesTranslationProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

/**
 * Module for the new language selection screen
 */
@Module
class NewLanguageSelectionModule {

    /**
     * The "RecyclerViewItems" qualifier keeps this List<String> apart from other string-list
     * bindings, so every injection site must use the same name.
     */
    @Provides
    @Named("RecyclerViewItems")
    fun provideOptions(): List<String> {
        // Always empty, so anything injecting this list starts with no items.
        return emptyList()
    }

    /**
     * Unscoped, so each consumer gets its own LanguageDownloadSnackbarImpl instance.
     */
    @Provides
    fun providesLanguageDownloadSnackBar(): LanguageDownloadSnackbar = LanguageDownloadSnackbarImpl()

    /**
     * Dagger resolves all thirteen parameters from the graph and passes them positionally, so this
     * argument order must track the LanguageChangeManagerImpl constructor. The context is the
     * application context, which lives longer than any single screen.
     */
    @Provides
    fun providesLanguageChangeManager(
        @ApplicationContext context: Context,
        translationProvider: TranslationProvider,
        officesTranslationProvider: OfficesTranslationProvider,
        locationsTranslationProvider: LocationsTranslationProvider,
        itemsListTranslationProvider: ItemsListTranslationProvider,
        chauffeurTranslationProvider: ChauffeurTranslationProvider,
        tridionTripsUtils: TridionTripsUtils,
        sharedPreferences: SharedPreferences,
        pushNotificationUtilities: com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities,
        config: GlobalAppConfig,
        swDatabase: SWDatabase,
        analyticFacade: AnalyticFacade,
        updatePublisher: UpdatePublisher,
    ): LanguageChangeManager =
        LanguageChangeManagerImpl(
            context, translationProvider, officesTranslationProvider, locationsTranslationProvider,
            itemsListTranslationProvider, chauffeurTranslationProvider, tridionTripsUtils, sharedPreferences, pushNotificationUtilities, config, swDatabase,
            analyticFacade, updatePublisher,
        )

    /**
     * The repository is built from the translation content provider alone.
     */
    @Provides
    fun provideLanguageRepository(translationContentProvider: TranslationContentProvider): LanguageRepository =
        LanguageRepositoryImpl(translationContentProvider)
}
