/*
 * Background job that checks for updated content, refreshes it and then refreshes three kinds of
 * meta data. onHandleWork reads the last stored update time and asks the metadata use case what
 * changed for the device locale. afterTridionContentUpdate then re-applies the stored trips
 * settings, downloads the listed content files, or goes straight to the meta data step.
 * performTridionMetaDataContentUpdate clears the TridionManager cache and fires the fly, skywards
 * and trips requests independently; the skywards and trips requests store their own success
 * timestamps in tridionContentUpdatedMetadataStore. Subscriptions started by performUpdateCheck
 * and the meta data step are kept in one CompositeDisposable that onDestroy clears, while per-file
 * content subscriptions go into the content use case's own composite.
 */
package com.quamevik.emirates.presentation.tridion;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dalrobex.internal.data.repository.open.OpenServicesRepository;
import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse;
import com.dalrobex.network.services.open.servermodel.TripsMetaDataResponse;
import com.dalrobex.network.services.open.servermodel.UpdatedContentMetadataResponse;
import com.dalrobex.storagelayer.database.store.TridionContentUpdatedMetadataStore;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import o.Action;
import o.AppComponent;
import o.BaseJobService;
import o.Completable;
import o.CompletableFromSingle;
import o.CompletableObserveOn;
import o.CompletableOnErrorComplete;
import o.CompletableSource;
import o.CompletableSubscribeOn;
import o.ComponentHolder;
import o.CompositeDisposable;
import o.Consumer;
import o.Disposable;
import o.Function;
import o.Functions;
import o.Logger;
import o.ObjectHelper;
import o.Predicate;
import o.RetrieveSkywardsMetaDataUseCase;
import o.RetrieveTridionContentUpdatedMetadataUseCase;
import o.RetrieveTridionContentUseCase;
import o.RetrieveTripsMetaDataUseCase;
import o.RxJavaPlugins;
import o.Scheduler;
import o.Single;
import o.SingleDoOnSuccess;
import o.SingleFlatMap;
import o.SingleFlatMapCompletable;
import o.SingleMap;
import o.SingleObserveOn;
import o.SingleSource;
import o.SkywardsMasterDataSuccessHandler;
import o.SkywardsMetaDataSuccessHandler;
import o.TridionContentLocaleSuccessHandler;
import o.TridionContentMapper;
import o.TridionContentSuccessHandler;
import o.TridionFileErrorConsumer;
import o.TridionFileSuccessConsumer;
import o.TridionManager;
import o.TripsMetaDataHelper;
import o.TripsMetaDataMapper;
import o.TripsMetaDataSuccessHandler;
import o.UpdateFlyMetaDataUseCase;

public class TridionBackgroundService extends BaseJobService {

    /**
     * Injected in onCreate through the tridionBackgroundServiceComponent subcomponent; two methods
     * re-run that injection when a field they need is still null, so they can be called before
     * onCreate.
     */
    @Inject protected RetrieveTripsMetaDataUseCase mRetrieveTripsMetaDataUseCase;
    /**
     * mainScheduler delivers the step after content retrieval; ioScheduler is where fly meta data
     * is subscribed and where trips and skywards results are observed.
     */
    @Inject @Named("mainThreadScheduler") protected Scheduler mainScheduler;
    @Inject @Named("ioScheduler") protected Scheduler ioScheduler;
    @Inject protected UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase;
    @Inject protected TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore;
    @Inject protected RetrieveTridionContentUseCase retrieveTridionContentUseCase;
    @Inject protected RetrieveTridionContentUpdatedMetadataUseCase retrieveTridionContentUpdatedMetadataUseCase;
    @Inject protected RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase;
    @Inject protected TripsMetaDataHelper tripsMetaDataHelper;
    @Inject protected SharedPreferences mSharedPreferences;
    @Inject protected TridionManager mTridionManager;
    /**
     * Shared by performUpdateCheck, performRetrieveContent's final step and the three meta data
     * requests; clear() in onDestroy disposes them but leaves the composite usable for later
     * additions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override public void onCreate() {

        super.onCreate();
        // Throws when the app component has not been initialised, so the service cannot start
        // without it.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.tridionBackgroundServiceComponent().inject(this);
    }

    @Override public void onHandleWork(Intent intent) {

        // Nothing is read from intent; each job run performs the same check.
        performUpdateCheck();
    }

    @Override public void onDestroy() {

        disposables.clear();
    }

    private void performUpdateCheck() {

        // Locale.toString() gives the language_COUNTRY form, for example en_US, which is passed to
        // the metadata and content requests of this run.
        Completable updateCompletable = performUpdateCompletable(Locale.getDefault().toString());
        // Errors are already logged inside performUpdateCompletable, so both callbacks here are
        // empty; supplying an error consumer also keeps the error from being reported as
        // unhandled.
        disposables.add(updateCompletable.subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Synchronous variant for callers outside the job: it injects lazily while the use case field
     * is still null, as before onCreate, then asks for metadata for a fixed locale with no last
     * update time. The last argument is true here rather than the false used by
     * getPerformTridionUpdateSingle.
     */
    public UpdatedContentMetadataResponse initializeMetaDataEntity() {
        if (retrieveTridionContentUpdatedMetadataUseCase == null) {
            AppComponent appComponent = ComponentHolder.appComponent;
            if (appComponent == null) {
                throw new NullPointerException("You have to initialize this with init method before using");
            }
            appComponent.tridionBackgroundServiceComponent().inject(this);
        }
        // blockingGet holds the calling thread until the result arrives and rethrows a failure of
        // the use case on that thread.
        return (UpdatedContentMetadataResponse) retrieveTridionContentUpdatedMetadataUseCase.execute(null, "en_XX", true).blockingGet();
    }

    private void saveUpdateTimestamp(String timeStamp) {

        tridionContentUpdatedMetadataStore.storeLastUpdateTime(timeStamp);
    }

    /**
     * Downloads each listed file for locale, except those with the four prefixes below, then
     * records lastUpdatedTime and starts the meta data step.
     */
    private void performRetrieveContent(String[] tridionUpdateFilesArray, final String locale, final String lastUpdatedTime) {

        // The three meta data timestamps are read before any content request starts and are handed
        // unchanged to performTridionMetaDataContentUpdate afterwards.
        final String flyMetaDataLastUpdatedTime = tridionContentUpdatedMetadataStore.loadLastFlyMetaDataSuccessfulUpdateTimestamp();
        final String skywardsMetaDataLastUpdatedTime = tridionContentUpdatedMetadataStore.loadLastSkywardsMetaDataSuccessfulUpdateTimestamp();
        final String tripsMetaDataLastUpdatedTime = tridionContentUpdatedMetadataStore.loadLastTripsMetaDataSuccessfulUpdateTimestamp();

        final CompositeDisposable retrieveTridionContentDisposables = disposables;
        final RetrieveTridionContentUseCase retrieveTridionContentUseCase = this.retrieveTridionContentUseCase;

        // With an empty array no request is made, but the timestamp save and the meta data step
        // below still run.
        for (String file : tridionUpdateFilesArray) {

            Logger.d("File: %s started loading", file);
            // The sky, meals, class and fly bundles are not retrieved here
            if (!file.startsWith("RESOURCE_BUNDLE:SKYMOBAPP:sky") && !file.startsWith("RESOURCE_BUNDLE:MYB:meals") && !file
                    .startsWith("RESOURCE_BUNDLE:MYB:class") && !file.startsWith("RESOURCE_BUNDLE:SKYMOBAPP_ANDROID:fly_android")) {

                // Per-file subscriptions go into the use case's composite, not the service's, so
                // onDestroy does not dispose them.
                CompositeDisposable useCaseDisposables = retrieveTridionContentUseCase.disposables;
                OpenServicesRepository repository = retrieveTridionContentUseCase.repository;
                Single contentSingle = repository.api.retrieveTridionContent(locale, lastUpdatedTime, locale, file);
                // Per-file chain: the response is mapped by TridionContentMapper, passed to
                // TridionContentSuccessHandler and then to TridionContentLocaleSuccessHandler in
                // that order, and finally reduced to completion or error.
                TridionContentMapper contentMapper = new TridionContentMapper(repository, file, locale);
                ObjectHelper.requireNonNull(contentMapper, "mapper is null");
                SingleMap mapSingle = new SingleMap<>(contentSingle, contentMapper);
                Function mapHook = RxJavaPlugins.onSingleAssembly;
                // Each operator object is passed through the global assembly hook when one is
                // installed; every operator built by hand in this class follows the same pattern.
                Single mappedSingle = mapHook != null ? (Single) RxJavaPlugins.apply(mapHook, mapSingle) : mapSingle;
                TridionContentSuccessHandler contentSuccessHandler = new TridionContentSuccessHandler(repository);
                ObjectHelper.requireNonNull(contentSuccessHandler, "onSuccess is null");
                // doOnSuccess runs its handler before passing the value on, and an exception from
                // a handler turns the result into an error that reaches TridionFileErrorConsumer.
                SingleDoOnSuccess storeSingle = new SingleDoOnSuccess<>(mappedSingle, contentSuccessHandler);
                Function storeHook = RxJavaPlugins.onSingleAssembly;
                Single storedSingle = storeHook != null ? (Single) RxJavaPlugins.apply(storeHook, storeSingle) : storeSingle;
                TridionContentLocaleSuccessHandler localeSuccessHandler = new TridionContentLocaleSuccessHandler(repository, locale);
                ObjectHelper.requireNonNull(localeSuccessHandler, "onSuccess is null");
                SingleDoOnSuccess localeSingle = new SingleDoOnSuccess<>(storedSingle, localeSuccessHandler);
                Function localeHook = RxJavaPlugins.onSingleAssembly;
                Single contentResultSingle = localeHook != null ? (Single) RxJavaPlugins.apply(localeHook, localeSingle) : localeSingle;
                // Converting to a Completable drops the mapped value, so only success or failure
                // reaches the per-file consumers.
                Completable contentCompletable = new CompletableFromSingle<>(contentResultSingle);
                Function completableHook = RxJavaPlugins.onCompletableAssembly;
                useCaseDisposables.add((completableHook != null ? (Completable) RxJavaPlugins.apply(completableHook, contentCompletable) : contentCompletable)
                        .subscribe(new TridionFileSuccessConsumer(file), new TridionFileErrorConsumer(file)));

            } else {
                Logger.d("Skipping the sky file. %s", file);
            }
        }
        retrieveTridionContentUseCase.disposables.dispose();
        // Completable.complete() finishes at once, so this step does not wait on the per-file
        // requests started above; observing on mainScheduler runs the timestamp save and the meta
        // data step on that scheduler.
        Completable retrieveFilesCompletable = Completable.complete();
        Scheduler mainScheduler = this.mainScheduler;
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Completable observeOnCompletable = new CompletableObserveOn(retrieveFilesCompletable, mainScheduler);
        Function completableHook = RxJavaPlugins.onCompletableAssembly;
        retrieveTridionContentDisposables.add((completableHook != null ? (Completable) RxJavaPlugins.apply(completableHook, observeOnCompletable) : observeOnCompletable)
                .subscribe(new Action() {
            @Override public void run() {

                // Saving comes before the meta data step, so the time is recorded even if those
                // requests later fail.
                saveUpdateTimestamp(lastUpdatedTime);
                performTridionMetaDataContentUpdate(flyMetaDataLastUpdatedTime, skywardsMetaDataLastUpdatedTime, tripsMetaDataLastUpdatedTime);
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {

                Logger.logError("Error retrieving the Tridion content", throwable);
            }
        }));
    }

    /**
     * Wraps getPerformTridionUpdateSingle so that its result is handled by
     * afterTridionContentUpdate. That work happens as a side effect inside the mapper, before an
     * already completed Completable is returned.
     */
    private Completable performUpdateCompletable(final String locale) {

        Single<UpdatedContentMetadataResponse> performTridionUpdateSingle = getPerformTridionUpdateSingle(locale);
        Function<UpdatedContentMetadataResponse, CompletableSource> mapper = new Function<UpdatedContentMetadataResponse, CompletableSource>() {
            @Override
            public CompletableSource apply(final UpdatedContentMetadataResponse updatedMetaDataDomainObject) {

                // An exception thrown here, such as from a missing response object, becomes an
                // error of the returned Completable and is logged by onError below.
                afterTridionContentUpdate(locale, updatedMetaDataDomainObject);
                return Completable.complete();
            }
        };
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Completable flatMapCompletable = new SingleFlatMapCompletable<>(performTridionUpdateSingle, mapper);
        Function completableHook = RxJavaPlugins.onCompletableAssembly;
        Completable updateCompletable = completableHook != null ? (Completable) RxJavaPlugins.apply(completableHook, flatMapCompletable) : flatMapCompletable;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {

                Logger.logError("Error retrieving the tridion content update metadata", throwable);
            }
        };
        Consumer onSubscribe = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        Action onAfterTerminate = Functions.EMPTY_ACTION;
        // Only the error callback does any work; the subscribe, complete, terminate and dispose
        // slots all receive no-op actions.
        return updateCompletable.doOnLifecycle(onSubscribe, onError, onComplete, onComplete, onAfterTerminate, onAfterTerminate);
    }

    /**
     * Reads the stored update time, then asks retrieveTridionContentUpdatedMetadataUseCase what
     * changed since then for locale, with the flag set to false.
     */
    private Single<UpdatedContentMetadataResponse> getPerformTridionUpdateSingle(final String locale) {

        Single<String> lastUpdateTimeSingle = loadLastSuccessfulUpdateTimestamp();
        Function<String, SingleSource> mapper = new Function<String, SingleSource>() {
            @Override public SingleSource apply(final String lastUpdateTime) {

                return retrieveTridionContentUpdatedMetadataUseCase.execute(lastUpdateTime, locale, false);
            }
        };
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        SingleFlatMap flatMapSingle = new SingleFlatMap<>(lastUpdateTimeSingle, mapper);
        Function singleHook = RxJavaPlugins.onSingleAssembly;
        if (singleHook != null) {
            return (Single) RxJavaPlugins.apply(singleHook, flatMapSingle);
        }
        return flatMapSingle;
    }

    Single<String> loadLastSuccessfulUpdateTimestamp() {
        // Single.defer reads the store when the chain is subscribed rather than when it is built,
        // so each job run sees the latest saved time.
        return Single.defer(new Callable<SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> call() {

                return Single.just(tridionContentUpdatedMetadataStore.loadLastUpdateTime());
            }
        });
    }

    /**
     * There are three outcomes. With no update available, the stored trips master data is
     * re-applied and the method stops. An update with a file list downloads those files first, and
     * an update without a list goes straight to the meta data requests using the stored
     * timestamps.
     */
    private void afterTridionContentUpdate(final String locale, final UpdatedContentMetadataResponse updatedMetaDataDomainObject) {

        if (!updatedMetaDataDomainObject.getResponse().getOpenDomainObject().isUpdateAvailable()) {
            // Even with no new content, the trips settings from tripsMetaDataHelper are written to
            // preferences again and listeners are notified.
            final TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData tripsMasterData = tripsMetaDataHelper.getMasterData();
            saveSettings(tripsMasterData);
            return; // Nothing to update
        }

        // When the file list is missing, both the content download and the saveUpdateTimestamp
        // call are skipped, so the stored update time stays as it was.
        if (updatedMetaDataDomainObject.getResponse().getOpenDomainObject().getUpdatedMetaData() != null) {
            performRetrieveContent(updatedMetaDataDomainObject.getResponse().getOpenDomainObject().getUpdatedMetaData(), locale,
                                   updatedMetaDataDomainObject.getResponse().getOpenDomainObject().getLastUpdatedTime());
        } else {
            performTridionMetaDataContentUpdate(tridionContentUpdatedMetadataStore.loadLastFlyMetaDataSuccessfulUpdateTimestamp(),
                                                tridionContentUpdatedMetadataStore.loadLastSkywardsMetaDataSuccessfulUpdateTimestamp(),
                                                tridionContentUpdatedMetadataStore.loadLastTripsMetaDataSuccessfulUpdateTimestamp());
        }
    }

    /**
     * Injects lazily while mTridionManager is still null, clears its cache and fires the three
     * meta data requests; each is subscribed separately, so an error signalled by one does not
     * affect the others.
     */
    private void performTridionMetaDataContentUpdate(String flyMetaDataLastUpdatedTime,
                                                     String skywardsMetaDataLastUpdatedTime,
                                                     String tripMetaDataLastUpdatedTime) {
        if (mTridionManager == null) {
            AppComponent appComponent = ComponentHolder.appComponent;
            if (appComponent == null) {
                throw new NullPointerException("You have to initialize this with init method before using");
            }
            appComponent.tridionBackgroundServiceComponent().inject(this);
        }
        // Clearing happens before the requests, so cached values are dropped even if every request
        // then fails.
        mTridionManager.clearCache();

        // Fire fly meta data request
        disposables.add(updateFlyMetaData(flyMetaDataLastUpdatedTime));

        // Fire skywards meta data request. // If we do not get a time stamp its FULL
        disposables.add(updateSkywardsMetaData(skywardsMetaDataLastUpdatedTime, skywardsMetaDataLastUpdatedTime == null));

        // Fire trip meta data request // If we do not get a time stamp its FULL
        disposables.add(updateTripsMetaData(tripMetaDataLastUpdatedTime, tripMetaDataLastUpdatedTime == null));
    }

    /**
     * Fly meta data is refreshed through updateFlyMetaDataUseCase, subscribed on ioScheduler. A
     * null timestamp is passed through as it is, unlike the skywards and trips requests, which
     * turn a null into a full-request flag.
     */
    private Disposable updateFlyMetaData(String flyMetaDataLastUpdatedTime) {
        Completable updateCompletable = updateFlyMetaDataUseCase.execute(flyMetaDataLastUpdatedTime);
        Scheduler ioScheduler = this.ioScheduler;
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribeOnCompletable = new CompletableSubscribeOn(updateCompletable, ioScheduler);
        Function scheduleHook = RxJavaPlugins.onCompletableAssembly;
        Completable scheduledCompletable = scheduleHook != null ? (Completable) RxJavaPlugins.apply(scheduleHook, subscribeOnCompletable) : subscribeOnCompletable;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.log(throwable);
            }
        };
        Consumer onSubscribe = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        Action onAfterTerminate = Functions.EMPTY_ACTION;
        Completable loggedCompletable = scheduledCompletable.doOnLifecycle(onSubscribe, onError, onComplete, onComplete, onAfterTerminate, onAfterTerminate);
        // Errors are logged above and then swallowed
        Predicate errorPredicate = Functions.alwaysTrue();
        ObjectHelper.requireNonNull(errorPredicate, "predicate is null");
        // With an always-true predicate, every error becomes completion after being logged, which
        // lets the bare subscribe() below run without an error handler.
        Completable onErrorCompleteCompletable = new CompletableOnErrorComplete(loggedCompletable, errorPredicate);
        Function errorHook = RxJavaPlugins.onCompletableAssembly;
        return (errorHook != null ? (Completable) RxJavaPlugins.apply(errorHook, onErrorCompleteCompletable) : onErrorCompleteCompletable).subscribe();
    }

    /**
     * Call to retrieve the Trips Master Data from the server
     *
     * @param lastUpdatedTime the timestamp we last captured tripmetadata
     */
    public Disposable updateTripsMetaData(final String lastUpdatedTime, boolean fullRequired) {
        // Setup the request

        OpenServicesRepository repository = mRetrieveTripsMetaDataUseCase.repository;
        // fullRequired maps to "Y" and anything else to "N"; performTridionMetaDataContentUpdate
        // sets fullRequired when no trips timestamp is stored.
        String fullRequiredFlag = fullRequired ? "Y" : "N";
        Single metaDataSingle = repository.api.retrieveTripsMetaData(lastUpdatedTime, fullRequiredFlag);
        TripsMetaDataSuccessHandler successHandler = new TripsMetaDataSuccessHandler(repository);
        ObjectHelper.requireNonNull(successHandler, "onSuccess is null");
        // Order of the chain: the raw response goes to TripsMetaDataSuccessHandler and is mapped
        // by TripsMetaDataMapper to master data. That data is written to preferences by
        // saveSettings, then observed on ioScheduler, where the timestamp is stored.
        SingleDoOnSuccess responseSingle = new SingleDoOnSuccess<>(metaDataSingle, successHandler);
        Function responseHook = RxJavaPlugins.onSingleAssembly;
        Single storedResponseSingle = responseHook != null ? (Single) RxJavaPlugins.apply(responseHook, responseSingle) : responseSingle;
        TripsMetaDataMapper mapper = new TripsMetaDataMapper(repository);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        SingleMap masterDataMap = new SingleMap<>(storedResponseSingle, mapper);
        Function mapHook = RxJavaPlugins.onSingleAssembly;
        Single masterDataSingle = mapHook != null ? (Single) RxJavaPlugins.apply(mapHook, masterDataMap) : masterDataMap;
        Consumer<TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData> saveSettingsConsumer =
                new Consumer<TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData>() {
                    @Override
                    public void accept(TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData data) {

                        saveSettings(data);
                    }
                };
        ObjectHelper.requireNonNull(saveSettingsConsumer, "onSuccess is null");
        // saveSettings runs before the timestamp is stored, so if it throws, the error consumer
        // logs the failure and the old timestamp is kept; the next run then asks again from the
        // older time.
        SingleDoOnSuccess saveSettingsSingle = new SingleDoOnSuccess<>(masterDataSingle, saveSettingsConsumer);
        Function saveHook = RxJavaPlugins.onSingleAssembly;
        Single savedSingle = saveHook != null ? (Single) RxJavaPlugins.apply(saveHook, saveSettingsSingle) : saveSettingsSingle;
        Scheduler ioScheduler = this.ioScheduler;
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(savedSingle, ioScheduler);
        Function observeOnHook = RxJavaPlugins.onSingleAssembly;
        return (observeOnHook != null ? (Single) RxJavaPlugins.apply(observeOnHook, observeOnSingle) : observeOnSingle)
                .subscribe(new Consumer<TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData>() {
                    @Override
                    public void accept(TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData data) {

                        tridionContentUpdatedMetadataStore.storeLastTripsMetaDataSuccessfulUpdateTimestamp(data.getTimeStamp());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.log("FAILURE: trips meta data NOT received");
                    }
                });
    }

    /**
     * Call to retrieve the Skywards meta data from the server
     */
    public Disposable updateSkywardsMetaData(final String lastUpdatedTime, boolean fullRequired) {
        // Setup the request

        OpenServicesRepository repository = retrieveSkywardsMetaDataUseCase.repository;
        // Same flag rule as the trips request: "Y" for a full request when fullRequired is set,
        // otherwise "N".
        String fullRequiredFlag = fullRequired ? "Y" : "N";
        Single metaDataSingle = repository.api.retrieveSkywardsMetaData(lastUpdatedTime, fullRequiredFlag);
        SkywardsMetaDataSuccessHandler responseSuccessHandler = new SkywardsMetaDataSuccessHandler(repository);
        ObjectHelper.requireNonNull(responseSuccessHandler, "onSuccess is null");
        SingleDoOnSuccess responseSingle = new SingleDoOnSuccess<>(metaDataSingle, responseSuccessHandler);
        Function responseHook = RxJavaPlugins.onSingleAssembly;
        Single storedResponseSingle = responseHook != null ? (Single) RxJavaPlugins.apply(responseHook, responseSingle) : responseSingle;
        // Reduces the whole response to its master data part through
        // OpenServicesRepository::toSkywardsMasterData.
        Function mapper = (Function<SkywardsMetaDataResponse, SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData>) OpenServicesRepository::toSkywardsMasterData;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        SingleMap masterDataMap = new SingleMap<>(storedResponseSingle, mapper);
        Function mapHook = RxJavaPlugins.onSingleAssembly;
        Single masterDataSingle = mapHook != null ? (Single) RxJavaPlugins.apply(mapHook, masterDataMap) : masterDataMap;
        SkywardsMasterDataSuccessHandler masterDataSuccessHandler = new SkywardsMasterDataSuccessHandler(repository);
        ObjectHelper.requireNonNull(masterDataSuccessHandler, "onSuccess is null");
        // Order of the chain: the raw response is handled by SkywardsMetaDataSuccessHandler and
        // mapped to master data. The master data is then handled by
        // SkywardsMasterDataSuccessHandler and observed on ioScheduler, where the success
        // timestamp is stored.
        SingleDoOnSuccess masterDataStoreSingle = new SingleDoOnSuccess<>(masterDataSingle, masterDataSuccessHandler);
        Function storeHook = RxJavaPlugins.onSingleAssembly;
        Single storedMasterDataSingle = storeHook != null ? (Single) RxJavaPlugins.apply(storeHook, masterDataStoreSingle) : masterDataStoreSingle;
        Scheduler ioScheduler = this.ioScheduler;
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(storedMasterDataSingle, ioScheduler);
        Function observeOnHook = RxJavaPlugins.onSingleAssembly;
        return (observeOnHook != null ? (Single) RxJavaPlugins.apply(observeOnHook, observeOnSingle) : observeOnSingle).subscribe(

                // On Success
                new Consumer<SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData>() {
                    @Override
                    public void accept(SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData data) {

                        // Null master data is logged as a failure and leaves the stored skywards
                        // timestamp unchanged.
                        if (data == null) {
                            Logger.log("Failure: skywards meta data NOT received");
                            return;
                        }
                        // Update database with new time stamp.
                        tridionContentUpdatedMetadataStore.storeLastSkywardsMetaDataSuccessfulUpdateTimestamp(data.getSkywardTimestamp());
                        Logger.log("Success: skywards meta data received");
                    }
                },
                // On Error
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        Logger.log("Failure: skywards meta data NOT received");
                    }
                });
    }

    /**
     * notifyUpdated is called even when tripsMasterData is null and nothing was written.
     */
    private void saveSettings(TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData tripsMasterData) {
        saveConfigurationToPref(tripsMasterData);
        tripsMetaDataHelper.notifyUpdated();
    }

    /**
     * Copies trips master data into shared preferences: first the code share flight series as a
     * string set, then each recognised application config by parameter name. Unknown names are
     * ignored, and if a name repeats, the last entry wins.
     */
    private void saveConfigurationToPref(final TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData tripsMasterData) {
        /*
         * Store the returned values in a local store.
         */
        if (tripsMasterData == null) {
            return;
        }

        // Store the qfCodeShareFltSeries from the trips meta data
        if (tripsMasterData.getQfCodeShareFltSeries() != null) {
            // Duplicates in the series collapse in the HashSet, and the set replaces any stored
            // one; commit() writes it synchronously, unlike the apply() calls below.
            HashSet fltSeriesList = new HashSet<>();
            Collections.addAll(fltSeriesList, tripsMasterData.getQfCodeShareFltSeries());
            mSharedPreferences.edit().putStringSet("KEY_CODE_SHARE_FLIGHT_SERIES", fltSeriesList).commit();
        }

        Logger.log("SUCCESS: trips meta data received");

        if (mSharedPreferences != null && tripsMasterData.getApplicationConfigs() != null &&
            tripsMasterData.getApplicationConfigs().length > 0) {
            for (TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs appConfig : tripsMasterData.getApplicationConfigs()) {
                // Boolean.parseBoolean is true only for "true" in any letter case: "TRUE" gives
                // true, while "yes", "1" or null give false.
                boolean value = Boolean.parseBoolean(appConfig.getParamValue());

                if ("GA_ANDROID_ENABLE".equals(appConfig.getParamName())) {
                    mSharedPreferences.edit().putBoolean("ga_preference", value).apply();
                } else if ("BOXEVER_ANDROID_ENABLE".equals(appConfig.getParamName())) {
                    mSharedPreferences.edit().putBoolean("boxever_preference", value).apply();
                } else if ("TRIPDATE_LOGIC_UI_TEMP".equals(appConfig.getParamName())) {
                    mSharedPreferences.edit().putBoolean("VALUE_TRIPDATE_LOGIC_UI_TEMP", value).apply();
                } else if ("PAID_SEAT_ENABLE".equals(appConfig.getParamName())) {
                    mSharedPreferences.edit().putBoolean("paid_seat_preference", value).apply();
                } else if ("PSS_DELAY_THRESHOLD_APP_ACTION".equals(appConfig.getParamName())) {
                    // A non-numeric value such as "ten" raises NumberFormatException, which is
                    // logged and leaves the stored value untouched.
                    try {
                        int pssBookingLatency = Integer.parseInt(appConfig.getParamValue());
                        mSharedPreferences.edit().putInt("pssBookingLatency", pssBookingLatency).apply();
                    } catch (NumberFormatException e) {
                        Logger.logException(e, "Exception while retrieving PSS_BOOKING_LATENCY");
                    }
                } else if ("PSS_DELAY_THRESHOLD_GENERIC".equals(appConfig.getParamName())) {
                    try {
                        // One number feeds two keys and resets lastUpdatedTime to 0; for example,
                        // "15" stores pssDataLatency 15, latencyDuration 15 and lastUpdatedTime 0.
                        int pssDataLatency = Integer.parseInt(appConfig.getParamValue());
                        mSharedPreferences.edit().putInt("pssDataLatency", pssDataLatency).apply();
                        mSharedPreferences.edit().putInt("latencyDuration", pssDataLatency).apply();
                        mSharedPreferences.edit().putLong("lastUpdatedTime", 0L).apply();
                    } catch (NumberFormatException e) {
                        Logger.logException(e, "Exception while retrieving PSS_DATA_LATENCY,PSS_LATENCY_DURATION");
                    }

                } else if ("ENABLE_UI_TRIPNAME_LOGIC".equals(appConfig.getParamName())) {
                    mSharedPreferences.edit().putBoolean("APP_CONFIG_UI_TRIPNAME_ENABLED", value).apply();
                } else if ("ENABLE_BOARDING_PASS_INFANT_ANDROID".equals(appConfig.getParamName())) {
                    mSharedPreferences.edit().putBoolean("ENABLE_BOARDING_PASS_INFANT_ANDROID", value).apply();
                }
            }
        }
    }
}
