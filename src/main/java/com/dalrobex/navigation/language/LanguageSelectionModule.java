/*
 * Dagger module for the language screen. It builds the presenter around the view passed in,
 * together with the repository, change manager, content store, adapter and snackbar helper that
 * the presenter and activity use. The presenter reads and downloads languages through
 * LanguageRepositoryImpl, which combines the language service, content store, Tridion and change
 * manager. It checks locale availability through LanguageChangeManagerImpl. Schedulers are chosen
 * by name so that downloads run on the io scheduler and results arrive on the main thread.
 */
package com.dalrobex.navigation.language;

import android.content.SharedPreferences;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.navigation.language.service.LanguageService;
import com.dalrobex.storagelayer.database.store.TridionContentUpdatedMetadataStore;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.ConnectivityUtil;
import o.LanguageDownloadSnackbar;
import o.LanguageDownloadSnackbarImpl;
import o.LanguageChangeManager;
import o.LanguageChangeManagerImpl;
import o.LanguageContentStore;
import o.LanguageContentStoreImpl;
import o.LanguageListAdapter;
import o.LanguageRepository;
import o.LanguageRepositoryImpl;
import o.LanguageSelectionPresenter;
import o.LanguageSelectionView;
import o.ContentService;
import o.AppConfig2;
import o.GetKeyAction;
import o.TridionManager;
import o.Tridion;
import o.Lifecycle2;
import o.Scheduler;
import o.UpdateProvider;
import o.HybridIbeRepository;
import o.ObserverFactory;
import o.ContentDao;

@Module
public class LanguageSelectionModule {

    /**
     * The activity, handed to the presenter so the presenter can drive the screen.
     */
    private final LanguageSelectionView view;

    public LanguageSelectionModule(LanguageSelectionView view) {
        this.view = view;
    }

    @Provides
    public LanguageDownloadSnackbar providesLanguageDownloadSnackbar() {
        return new LanguageDownloadSnackbarImpl();
    }

    @Provides
    public LanguageListAdapter provideLanguageListAdapter(final Tridion lang, final LanguageSelectionPresenter presenter) {
        return new LanguageListAdapter(lang, presenter);
    }

    @Provides
    public LanguageChangeManager providesLanguageChangeManager(EmiratesApplication application, TridionManager tridionManager, TridionTripsUtils tripsTridionUtils, SharedPreferences preferences, final HybridIbeRepository hybridIbeRepository, Lifecycle2 pushNotificationUtilities, AppConfig2 appConfig, SWDatabase database, GetKeyAction userDAO, IGTMUtilities igtmUtilities) {
        return new LanguageChangeManagerImpl(application, tridionManager, tripsTridionUtils, preferences, hybridIbeRepository, pushNotificationUtilities, appConfig, database, userDAO, igtmUtilities);
    }

    @Provides
    public LanguageRepository provideLanguageRepository(LanguageService languageService, Tridion tridionUtils, LanguageChangeManager languageDirector, LanguageContentStore contentStore) {
        return new LanguageRepositoryImpl(languageService, contentStore, tridionUtils, languageDirector);
    }

    @Provides
    public LanguageContentStore provideLanguageContentStoreImpl(TridionContentUpdatedMetadataStore tridionContentStore, ContentService contentService, ContentDao contentDao) {
        return new LanguageContentStoreImpl(tridionContentStore, contentService, contentDao);
    }

    @Provides
    public LanguageSelectionPresenter providePresenter(Tridion lang, @Named("ioScheduler") Scheduler io,
                                                       @Named("mainThreadScheduler") Scheduler mainThread, LanguageRepository repository,
                                                       LanguageChangeManager languageDirector, UpdateProvider updateProvider,
                                                       IGTMUtilities gtmUtilities, ObserverFactory subscriber, ConnectivityUtil network) {
        return new LanguageSelectionPresenterImpl(view, lang, io, mainThread, repository, languageDirector, updateProvider, gtmUtilities, subscriber, network);
    }
}
