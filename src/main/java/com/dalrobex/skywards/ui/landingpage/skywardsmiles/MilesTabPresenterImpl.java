/*
 * Presents the miles tab. loadTabContent combines the miles balance with profile updates into one
 * stream. onCardClicked records an analytics event, then either opens the card, fetches a merge
 * URL to open in a web view, or reports that the device is offline. Each async chain is built
 * stage by stage: map, then subscribe-on with the io scheduler, then observe-on with the main
 * thread scheduler. Each stage is passed through the RxHooks assembly hook when one is installed.
 * Subscriptions collect in disposables, which onViewStopped clears; onViewStarted resubscribes
 * nothing.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.network.skywards.models.MergeResponse;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.quamevik.emirates.boxever.BoxeverHelper;

import android.text.TextUtils;

import java.util.List;

import common.Actions;
import common.CollectionUtils;
import common.CompositeDisposable;
import common.ConnectivityUtil;
import common.Disposable;
import common.ErrorHandler;
import common.FamilyMergeUrlMapper;
import common.Functions;
import common.FusedToObservable2;
import common.GaUrlBuilder;
import common.GetKeyAction;
import common.HybridUrlRepository;
import common.Logger2;
import common.MergeUrlConsumer;
import common.MergeUrlErrorConsumer;
import common.MergeUrlMapper;
import common.MilesTabContract;
import common.Observable2;
import common.Observable2Create;
import common.Observable2SubscribeOn;
import common.Observable3;
import common.Observable3ToObservable2;
import common.ObservableObserveOn;
import common.ObservableSubscribeOn2;
import common.ObservableSubscribeOn3;
import common.Preconditions;
import common.ResultObserver;
import common.ResultPair;
import common.RxAssemblyHook;
import common.RxHooks;
import common.Scheduler;
import common.ShareUrlBuilder;
import common.SingleMapper;
import common.SkywardsCard;
import common.StringProvider;
import common.TabContentConsumer;
import common.TabContentErrorConsumer;
import common.TierBenefitsInteractor;
import common.TierBenefitsMapper;
import common.TridionManager;

public class MilesTabPresenterImpl extends BasePresenter<MilesTabContract.View> implements MilesTabContract.Presenter {
    private GetKeyAction getKeyAction;
    private TierBenefitsInteractor dataManager;
    public TridionManager profileManager;
    public Scheduler ioScheduler;
    public Scheduler mainThreadScheduler;
    public EmiratesApi api;
    public final HybridUrlRepository resourceProvider;
    public StringProvider stringProvider;
    ShareUrlBuilder shareUrlBuilder;
    private TierBenefitsMapper gaHelper;
    ConnectivityUtil sessionManager;
    private ErrorHandler errorHandler;
    /**
     * Gathers the subscriptions made here, either added directly or through an observer's
     * onSubscribe, so onViewStopped can drop them all at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    private final BoxeverHelper boxever;
    public final GaUrlBuilder urlBuilder;

    public MilesTabPresenterImpl(MilesTabContract.View view,
                                 GetKeyAction getKeyAction,
                                 EmiratesApi api,
                                 HybridUrlRepository resourceProvider,
                                 TierBenefitsInteractor dataManager,
                                 ConnectivityUtil sessionManager,
                                 TridionManager profileManager,
                                 StringProvider stringProvider,
                                 ShareUrlBuilder shareUrlBuilder,
                                 TierBenefitsMapper gaHelper,
                                 Scheduler ioScheduler,
                                 Scheduler mainThreadScheduler,
                                 BoxeverHelper boxever,
                                 GaUrlBuilder urlBuilder,
                                 ErrorHandler errorHandler) {
        super(view);
        this.getKeyAction = getKeyAction;
        this.dataManager = dataManager;
        this.profileManager = profileManager;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.api = api;
        this.resourceProvider = resourceProvider;
        this.stringProvider = stringProvider;
        this.shareUrlBuilder = shareUrlBuilder;
        this.gaHelper = gaHelper;
        this.sessionManager = sessionManager;
        this.errorHandler = errorHandler;
        this.boxever = boxever;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        // Disposes of the collected subscriptions, so their pending callbacks no longer reach the
        // view while it is stopped.
        this.disposables.clear();
    }

    /**
     * Shows loading, then maps the key single through MergeUrlMapper, which also holds the
     * browser-id single. The result goes to MergeUrlConsumer with the given type. Callers pass ""
     * for the transactions card and "extendmiles" for the alert card.
     */
    private void fetchBrowserUrl(final String type) {
        getView().showLoading(true);
        final Observable3<String> getBrowserIdSingle = this.boxever.callGetBrowserId();
        CompositeDisposable compositeDisposable = this.disposables;
        Observable3 keySingle = this.getKeyAction.execute();
        MergeUrlMapper mapper = new MergeUrlMapper(this, getBrowserIdSingle);
        Preconditions.requireNonNull(mapper, "mapper is null");
        SingleMapper singleMap = new SingleMapper<>(keySingle, mapper);
        RxAssemblyHook mapHook = RxHooks.onObservable3Assembly;
        // When an assembly hook is installed, the hook's return value replaces the stage; with no
        // hook the stage is used as is. The same pattern follows every stage below.
        Observable3 mapped = mapHook != null ? (Observable3) RxHooks.apply(mapHook, singleMap) : singleMap;
        // work runs on the io scheduler, results arrive on the main thread
        Scheduler scheduler = this.ioScheduler;
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(mapped, scheduler);
        RxAssemblyHook subscribeHook = RxHooks.onObservable3Assembly;
        Observable3 subscribed = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
        Scheduler observeScheduler = this.mainThreadScheduler;
        Preconditions.requireNonNull(observeScheduler, "scheduler is null");
        // Results are moved to the main thread scheduler so the consumers can touch the view.
        Observable3 observedOn = new ObservableObserveOn<>(subscribed, observeScheduler);
        RxAssemblyHook observeHook = RxHooks.onObservable3Assembly;
        // Errors go through errorHandler's wrapper before reaching MergeUrlErrorConsumer, which
        // holds the view. Adding the subscription lets onViewStopped cancel it.
        compositeDisposable.add((observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn)
                .subscribe(new MergeUrlConsumer(this, type), this.errorHandler.errorConsumer(new MergeUrlErrorConsumer(getView()))));
    }

    @Override
    public final void onCardClicked(final SkywardsCard card) {
        String str;
        SkywardsSectionType type = card.sectionType;
        TierBenefitsMapper tierBenefitsMapper = this.gaHelper;
        switch (type) {
            case EARN:
                str = "Earn more Skywards Miles";
                break;
            case SPEND:
                str = "Spend your Skywards Miles";
                break;
            case MILES_TRANSACTIONS_CARD:
                str = "Buy,gift,transfer or reinstate your Miles";
                break;
            case ALERT:
                str = "Extend your Miles";
                break;
            case FAMILY_PROGRAM:
                str = "Share Your Miles with Family:Explore now";
                break;
            default:
                // Types outside these five get no label and send no event; the second switch then
                // only logs them.
                str = null;
                break;
        }
        if (str != null) {
            // Example: a SPEND card sends "Skywards_cardClicked" with category "Page Body
            // Interaction", action "Card Clicked", and a label joined from "Skywards Miles" and
            // "Spend your Skywards Miles".
            tierBenefitsMapper.trackEvent("Skywards_cardClicked", TierBenefitsMapper.buildEventData("Page Body Interaction", "Card Clicked", TierBenefitsMapper.joinLabels(new String[]{"Skywards Miles", str})));
        }
        switch (type) {
            case EARN:
            case SPEND: {
                // EARN and SPEND look up locally stored section content by the section type's
                // name; no network call is made here.
                Observable3 sectionSingle = this.dataManager.database.sectionContentDao().getBySectionName(type.getName());
                Scheduler scheduler = this.ioScheduler;
                Preconditions.requireNonNull(scheduler, "scheduler is null");
                ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(sectionSingle, scheduler);
                RxAssemblyHook subscribeHook = RxHooks.onObservable3Assembly;
                Observable3 subscribed = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
                Scheduler observeScheduler = this.mainThreadScheduler;
                Preconditions.requireNonNull(observeScheduler, "scheduler is null");
                Observable3 observedOn = new ObservableObserveOn<>(subscribed, observeScheduler);
                RxAssemblyHook observeHook = RxHooks.onObservable3Assembly;
                (observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn).subscribe(new ResultObserver() {
                    @Override
                    public final void onSuccess(Object obj) {
                        List list = (List) obj;
                        // The view may have detached before the lookup completes, so nothing is
                        // shown then.
                        if (MilesTabPresenterImpl.this.getView() != null) {
                            // The card opens when stored content exists or the device is online.
                            // Only an empty result while offline shows the offline error. Example:
                            // empty list and online opens the card; empty list and offline shows
                            // the error.
                            if (CollectionUtils.isNotEmpty(list) || MilesTabPresenterImpl.this.sessionManager.isConnected()) {
                                MilesTabPresenterImpl.this.getView().openCard(card);
                                return;
                            }
                            MilesTabPresenterImpl.this.getView().showOfflineError();
                        }
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {
                        MilesTabPresenterImpl.this.disposables.add(disposable);
                    }

                    @Override
                    public final void onError(Throwable th) {
                        // Lookup errors are only logged; the view gets no callback and keeps its
                        // current state.
                        Logger2.logException(th);
                    }
                });
                return;
            }
            case MILES_TRANSACTIONS_CARD:
                // Connectivity is checked before any request, so an offline tap shows the error
                // without starting a chain.
                if (this.sessionManager.isConnected()) {
                    fetchBrowserUrl("");
                    return;
                } else {
                    getView().showOfflineError();
                    return;
                }
            case ALERT:
                if (this.sessionManager.isConnected()) {
                    fetchBrowserUrl("extendmiles");
                    return;
                } else {
                    getView().showOfflineError();
                    return;
                }
            case FAMILY_PROGRAM:
                if (this.sessionManager.isConnected()) {
                    // Builds the same kind of chain as fetchBrowserUrl, but with
                    // FamilyMergeUrlMapper and an inline observer, and without errorHandler.
                    getView().showLoading(true);
                    final Observable3<String> getBrowserIdSingle = this.boxever.callGetBrowserId();
                    Observable3 keySingle = this.getKeyAction.execute();
                    FamilyMergeUrlMapper mapper = new FamilyMergeUrlMapper(this, getBrowserIdSingle);
                    Preconditions.requireNonNull(mapper, "mapper is null");
                    SingleMapper singleMap = new SingleMapper<>(keySingle, mapper);
                    RxAssemblyHook mapHook = RxHooks.onObservable3Assembly;
                    Observable3 mapped = mapHook != null ? (Observable3) RxHooks.apply(mapHook, singleMap) : singleMap;
                    Scheduler scheduler = this.ioScheduler;
                    Preconditions.requireNonNull(scheduler, "scheduler is null");
                    ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(mapped, scheduler);
                    RxAssemblyHook subscribeHook = RxHooks.onObservable3Assembly;
                    Observable3 subscribed = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
                    Scheduler observeScheduler = this.mainThreadScheduler;
                    Preconditions.requireNonNull(observeScheduler, "scheduler is null");
                    Observable3 observedOn = new ObservableObserveOn<>(subscribed, observeScheduler);
                    RxAssemblyHook observeHook = RxHooks.onObservable3Assembly;
                    (observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn).subscribe(new ResultObserver() {
                        @Override
                        public final void onSuccess(Object obj) {
                            MergeResponse mergeResponse = (MergeResponse) obj;
                            // Loading is hidden first, so both the error and the success branches
                            // below leave the spinner off.
                            MilesTabPresenterImpl.this.getView().showLoading(false);
                            // TextUtils.isEmpty is true for both null and "", so either kind of
                            // URL ends in the generic error.
                            if (TextUtils.isEmpty(mergeResponse.getUrl())) {
                                MilesTabPresenterImpl.this.getView().showGenericError();
                                return;
                            }
                            // The URL gets a webview=true query parameter first; urlBuilder then
                            // adds tracking built from the response's browser id and the
                            // "shareyourmileswithfamily" tag.
                            String url = ShareUrlBuilder.appendQueryParameter(mergeResponse.getUrl(), "webview", "true");
                            url = MilesTabPresenterImpl.this.urlBuilder.appendTracking(url, mergeResponse.getBrowserId(), "shareyourmileswithfamily");
                            // When the response carries params they are passed to the web view.
                            // Either way the title is the content profileManager returns for a key
                            // read from a string resource.
                            if (mergeResponse.getParams() != null) {
                                MilesTabPresenterImpl.this.getView().openWebViewWithParams(MilesTabPresenterImpl.this.profileManager.getContent(MilesTabPresenterImpl.this.stringProvider.getString(2131755262)), url, mergeResponse.getParams());
                                return;
                            }
                            MilesTabPresenterImpl.this.getView().openWebView(MilesTabPresenterImpl.this.profileManager.getContent(MilesTabPresenterImpl.this.stringProvider.getString(2131755262)), url);
                        }

                        @Override
                        public final void onSubscribe(Disposable disposable) {
                            MilesTabPresenterImpl.this.disposables.add(disposable);
                        }

                        @Override
                        public final void onError(Throwable th) {
                            // Any failure in the key, mapping or browser-id steps ends here: it is
                            // logged, loading is hidden and the generic error shown.
                            Logger2.logException(th);
                            MilesTabPresenterImpl.this.getView().showLoading(false);
                            MilesTabPresenterImpl.this.getView().showGenericError();
                        }
                    });
                    return;
                } else {
                    getView().showOfflineError();
                    return;
                }
            default:
                // Only the five handled types act; anything else is logged and ignored.
                Logger2.logMessage("Unexpected behavior, should not happen!");
                return;
        }
    }

    @Override
    public final void loadTabContent() {
        CompositeDisposable compositeDisposable = this.disposables;
        Observable3 balanceSingle = this.dataManager.getMilesBalance();
        Observable2 balanceStream;
        // A source that can convert itself is used directly, skipping the generic wrapper and its
        // assembly hook.
        if (balanceSingle instanceof FusedToObservable2) {
            balanceStream = ((FusedToObservable2) balanceSingle).fuseToObservable2();
        } else {
            Observable3ToObservable2 converted = new Observable3ToObservable2<>(balanceSingle);
            RxAssemblyHook convertHook = RxHooks.onObservable2Assembly;
            balanceStream = convertHook != null ? (Observable2) RxHooks.apply(convertHook, converted) : converted;
        }
        Observable2 combined = Observable2.combine(balanceStream, this.dataManager.database.profileDao().observe(), ResultPair::new);
        // work runs on the io scheduler, results arrive on the main thread
        Scheduler scheduler = this.ioScheduler;
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        // The flag given to the subscribe-on stage is false only when combined is an
        // Observable2Create instance.
        boolean requestOn = !(combined instanceof Observable2Create);
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        Observable2SubscribeOn subscribedOn = new Observable2SubscribeOn<>(combined, scheduler, requestOn);
        RxAssemblyHook subscribeHook = RxHooks.onObservable2Assembly;
        Observable2 subscribed = subscribeHook != null ? (Observable2) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
        Scheduler observeScheduler = this.mainThreadScheduler;
        int bufferSize = Observable2.bufferSize();
        Preconditions.requireNonNull(observeScheduler, "scheduler is null");
        // The buffer size is checked to be positive before the observe stage is built with it.
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        Observable2 observedOn = new ObservableSubscribeOn2<>(subscribed, observeScheduler, bufferSize);
        RxAssemblyHook observeHook = RxHooks.onObservable2Assembly;
        compositeDisposable.add((observeHook != null ? (Observable2) RxHooks.apply(observeHook, observedOn) : observedOn)
                .subscribe(new TabContentConsumer(this), new TabContentErrorConsumer(this), Functions.EMPTY_ACTION, Actions.RequestAll.INSTANCE));
    }
}
