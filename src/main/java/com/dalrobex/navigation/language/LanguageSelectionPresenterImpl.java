/*
 * Presenter for the language screen. It holds the selected locale and a downloading flag, which
 * together decide what selection, saving and leaving do. loadSupportedLanguages feeds the view
 * through a consumer, and onSelection records a choice and shows save only when it differs from
 * the current locale. saveLanguage downloads the choice off the main thread, toggling the
 * snackbar, the save button and the flag until the download completes or fails. cancelDownload,
 * onViewStopped and handleBack use the stored subscription and the flag to stop work or choose how
 * to leave.
 */
package com.dalrobex.navigation.language;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.dalrobex.base.BasePresenter;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.util.Locale;

import o.ConnectivityUtil;
import o.LanguageChangeManager;
import o.LoadLanguagesConsumer;
import o.LanguageSelectionPresenter;
import o.LanguageSelectionView;
import o.LanguageRepository;
import o.SaveLanguageConsumer;
import o.Tridion;
import o.RxAssemblyHook;
import o.Observable3;
import o.Scheduler;
import o.Disposable;
import o.Preconditions;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.RxHooks;
import o.Logger2;
import o.UpdateProvider;
import o.ObserverFactory;
import o.SubscriberCallback;
import o.AnalyticsWrapper;

public class LanguageSelectionPresenterImpl extends BasePresenter implements LanguageSelectionPresenter {

    public final LanguageSelectionView view;
    private final Tridion tridion;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final UpdateProvider updateProvider;
    private final ObserverFactory subscriber;
    private final ConnectivityUtil network;
    /**
     * Null until onSelection accepts a choice. saveLanguage does nothing while it is null.
     */
    private Locale selectedLocale;
    private LanguageRepository repository;
    public LanguageChangeManager languageChangeManager;
    private final IGTMUtilities gtmUtilities;

    /**
     * Set when a download starts and cleared on completion, error, cancel or view stop. While set,
     * it blocks new selections and makes back ask for confirmation.
     */
    public boolean downloading;
    /**
     * Kept so that cancelDownload and onViewStopped can dispose the running download.
     */
    Disposable downloadSubscription;

    public LanguageSelectionPresenterImpl(final LanguageSelectionView view, final Tridion tridion, final Scheduler ioScheduler, final Scheduler mainScheduler,
                                          final LanguageRepository repository, final LanguageChangeManager languageChangeManager, final UpdateProvider updateProvider, final IGTMUtilities gtmUtilities,
                                          final ObserverFactory subscriber, final ConnectivityUtil network) {
        super(view);
        this.view = view;
        this.tridion = tridion;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.languageChangeManager = languageChangeManager;
        this.updateProvider = updateProvider;
        this.gtmUtilities = gtmUtilities;
        this.subscriber = subscriber;
        this.network = network;
    }

    @Override
    public final boolean onSelection(final Object item) {
        Locale locale = (Locale) item;
        if (downloading) {
            Logger2.warn("It is not allowed to change language in the middle of downloading another one.");
            return false;
        }
        selectedLocale = locale;
        view.setCurrentLocale(locale);
        boolean sameLocale = tridion.getLocale().equals(locale);
        view.setSaveVisible(!sameLocale);
        return true;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        view.setSaveEnabled(true);
        if (downloadSubscription != null) {
            downloadSubscription.dispose();
        }
        downloading = false;
    }

    @Override
    public final void loadSupportedLanguages() {
        // Progress is hidden on both completion and error. The error path also shows the generic
        // Tridion error text.
        view.setProgressVisible(true);
        repository.getSupportedLanguages()
                  .subscribe(new LoadLanguagesConsumer(this), subscriber.create(new SubscriberCallback() {
                      @Override public final void onComplete() {
                          view.setProgressVisible(false);
                      }

                      @Override public final void onError(Throwable e) {
                          Logger2.error(e, "Error in fetching supported languages");

                          view.setProgressVisible(false);
                          view.showErrorDialog(tridion.getText("001.detail"));
                      }
                  }));
    }

    @Override
    public final void saveLanguage() {
        if (selectedLocale == null) {
            return;
        }

        // When the change manager reports the locale as available, saving goes ahead even offline.
        // Otherwise, having no connectivity shows the offline panel and stops.
        if (!languageChangeManager.isAvailable(selectedLocale) && !network.hasConnectivity()) {
            view.showOfflineInfoPanel();
            return;
        }

        // The UI and the flag are set before subscribing, so a back press during the download
        // already sees downloading.
        view.toggleDownloadSnackbar(true);
        view.setSaveEnabled(false);
        downloading = true;

        // Download on the io scheduler and deliver on the main thread, passing each step through the assembly hook
        Observable3 download = repository.downloadLanguage(selectedLocale);
        Scheduler io = ioScheduler;
        Preconditions.checkNotNull(io, "scheduler is null");
        ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(download, io);
        RxAssemblyHook hook = RxHooks.onObservableAssembly;
        Observable3 subscribedDownload = hook != null ? (Observable3) RxHooks.apply(hook, subscribedOn) : subscribedOn;
        Scheduler main = mainScheduler;
        Preconditions.checkNotNull(main, "scheduler is null");
        Observable3 observedOn = new ObservableObserveOn<>(subscribedDownload, main);
        RxAssemblyHook observeHook = RxHooks.onObservableAssembly;
        final Observable3 saveLanguage = observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn;

        // Stored for cancelDownload and onViewStopped. Emitted values go to SaveLanguageConsumer.
        // Completion and error both hide the snackbar, re-enable save and clear the flag, and
        // error also shows the generic error text.
        downloadSubscription = saveLanguage.subscribe(new SaveLanguageConsumer(this), subscriber.create(new SubscriberCallback() {
            @Override public final void onComplete() {
                view.toggleDownloadSnackbar(false);
                view.setSaveEnabled(true);
                downloading = false;
            }

            @Override public final void onError(Throwable e) {
                view.toggleDownloadSnackbar(false);
                view.setSaveEnabled(true);
                view.showErrorDialog(tridion.getText("001.detail"));
                downloading = false;
            }
        }));
        // Tagged on every save that reaches the download, whatever the outcome.
        gtmUtilities.tagMoreMenuEvents("CTA Clicked", "More:Settings:Language:Save");
    }

    @Override
    public final void cancelDownload() {
        view.setSaveEnabled(true);
        if (downloadSubscription != null) {
            downloadSubscription.dispose();
        }
        downloading = false;
    }

    @Override
    public final void handleBack() {
        // An active download always asks for confirmation first, even on the root screen.
        if (downloading) {
            view.showConfirmExitDialog();
        } else if (view.isRootScreen()) {
            view.openGlobalNavigation();
        } else {
            view.finishWithResult(false);
        }
        gtmUtilities.tagMoreMenuEvents("Link Clicked", "More:Settings:Language:Back");
    }


    /**
     * Progress mirrors the flag on resume. After onViewStopped has run the flag is false, so the
     * bar is hidden.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) public void onLifecycleResumed() {
        view.setProgressVisible(downloading);
    }

    @Override
    public final void trackScreen() {
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper wrapper = AnalyticsWrapper.instance;
        if (wrapper.dependencies == null) {
            throw new NullPointerException("You have to setDependencies before calling this method");
        }
        if (wrapper.dependencies == null) {
            return;
        }
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper tagsWrapper = AnalyticsWrapper.instance;
        if (tagsWrapper.commonTags == null) {
            throw new NullPointerException("You have to setDependencies before calling this method");
        }
        GTMCommonTags tags = tagsWrapper.commonTags;
        gtmUtilities.commonTagWithModule(tags, "/ More / App Settings / Choose Language");
    }
}
