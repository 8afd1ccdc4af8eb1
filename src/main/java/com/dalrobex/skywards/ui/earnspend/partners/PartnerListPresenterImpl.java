/*
 * Drives a list of partners for one category. loadPartners checks the category, turns on the
 * loading indicator and starts two streams: a continuing category-details query from the rewards
 * DAO, handed to PartnerCategoryConsumer, and a single partners request whose result becomes a
 * header plus one PartnerItem per partner. onPartnerClicked records an analytics event and asks
 * the view to open the partner. openLink records optional link analytics, then maps a browser key
 * together with a browser id into LinkOpenConsumer. Every subscription goes into one shared
 * CompositeDisposable, which onDestroy disposes.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.network.skywards.models.Analytics;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.quamevik.emirates.boxever.BoxeverHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

import o.Actions;
import o.AppConfig;
import o.BrowserIdMapper;
import o.CompositeDisposable;
import o.Disposable;
import o.ErrorConsumer;
import o.ErrorHandler;
import o.Functions;
import o.GaUrlBuilder;
import o.GetKeyAction;
import o.HeaderItem;
import o.HybridUrlRepository;
import o.ItemMapper;
import o.LinkOpenConsumer;
import o.ListMapping;
import o.Logger2;
import o.Observable2;
import o.Observable3;
import o.ObservableCreate;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn;
import o.PartnerCategoryConsumer;
import o.PartnerItem;
import o.PartnerLink;
import o.PartnerListContract;
import o.PartnerRepository;
import o.Preconditions;
import o.RewardsRepository;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.SessionHandler;
import o.SingleMapper;
import o.SingleObserveOn;
import o.SingleObserver;
import o.SingleSubscribeOn;
import o.StringUtils;
import o.TierBenefitsMapper;

public class PartnerListPresenterImpl extends BasePresenter<PartnerListContract.View> implements PartnerListContract.Presenter {
    private CategoryDbModel category;
    private TierBenefitsMapper analytics;
    private AppConfig config;
    private final BoxeverHelper boxeverHelper;
    /**
     * Collects the category subscription, the partners subscription and every link lookup, so
     * onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    public EmiratesApi api;
    private PartnerRepository partnerRepository;
    public final HybridUrlRepository tracker;
    public final GaUrlBuilder gaUrlBuilder;
    private ErrorHandler errorHandler;
    private RewardsRepository rewardsRepository;
    private GetKeyAction browserRepository;
    private SessionHandler userSession;
    public Scheduler ioScheduler;
    public Scheduler mainThreadScheduler;

    /**
     * Only stores collaborators and hands the view to BasePresenter; no work starts until
     * loadPartners or openLink is called.
     */
    public PartnerListPresenterImpl(PartnerListContract.View view, GetKeyAction browserRepository, PartnerRepository partnerRepository, RewardsRepository rewardsRepository, EmiratesApi api, HybridUrlRepository tracker, SessionHandler userSession, Scheduler ioScheduler, Scheduler mainThreadScheduler, CategoryDbModel category, TierBenefitsMapper analytics, AppConfig config, BoxeverHelper boxeverHelper, GaUrlBuilder gaUrlBuilder, ErrorHandler errorHandler) {
        super(view);
        this.partnerRepository = partnerRepository;
        this.rewardsRepository = rewardsRepository;
        this.api = api;
        this.tracker = tracker;
        this.userSession = userSession;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.category = category;
        this.analytics = analytics;
        this.config = config;
        this.boxeverHelper = boxeverHelper;
        this.gaUrlBuilder = gaUrlBuilder;
        this.errorHandler = errorHandler;
        this.browserRepository = browserRepository;
    }

    /**
     * Start and stop do nothing, because loading is started by explicit loadPartners calls and
     * subscriptions live until onDestroy.
     */
    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
    }

    @Override
    public final void onDestroy() {
        // Cancels every subscription registered so far, including a partners request still in
        // flight.
        this.disposables.dispose();
    }

    @Override
    public final void loadPartners() {
        // A category that is missing, or has an empty id or type, cannot be queried. The view
        // shows the PartnerList.Category.Empty error, nothing is subscribed, and the loading
        // indicator is never turned on.
        if (this.category == null || StringUtils.isEmpty(this.category.getId()) || StringUtils.isEmpty(this.category.getType())) {
            getView().showError("System", "PartnerList.Category.Empty");
            return;
        }
        getView().showLoading(true);
        String categoryType = this.category.getType();
        String categoryId = this.category.getId();
        // getUser() is dereferenced directly, so a user must be present in the session before this
        // call.
        String userTierType = this.userSession.getUser().tierType;

        // Category details: observed on the main thread, subscribed on the io scheduler
        Observable2 categorySource = this.rewardsRepository.store.dao().observeCategory(userTierType, categoryId, categoryType);
        Scheduler categoryObserveScheduler = this.mainThreadScheduler;
        // The default buffer size is passed to ObservableObserveOn, and verifyPositive rejects a
        // value of zero or below.
        int bufferSize = Observable2.bufferSize();
        Preconditions.requireNonNull(categoryObserveScheduler, "scheduler is null");
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        ObservableObserveOn categoryObservedOn = new ObservableObserveOn<>(categorySource, categoryObserveScheduler, bufferSize);
        RxAssemblyHook categoryObserveHook = RxHooks.onObservable2Assembly;
        // When RxHooks holds an assembly hook, each newly built stage is passed through it and the
        // hook's result is used; otherwise the stage is used as built. Every operator below
        // repeats this pattern.
        Observable2 categoryObserved = categoryObserveHook != null ? (Observable2) RxHooks.apply(categoryObserveHook, categoryObservedOn) : categoryObservedOn;
        Scheduler categorySubscribeScheduler = this.ioScheduler;
        Preconditions.requireNonNull(categorySubscribeScheduler, "scheduler is null");
        // This is false only if the observed stage is an ObservableCreate. Here that stage is an
        // ObservableObserveOn or whatever the hook returned.
        boolean requestOn = !(categoryObserved instanceof ObservableCreate);
        Preconditions.requireNonNull(categorySubscribeScheduler, "scheduler is null");
        // subscribeOn wraps the observeOn stage, so the DAO query starts on the io scheduler while
        // each emission still hops to the main thread.
        Observable2 categorySubscribedOn = new ObservableSubscribeOn<>(categoryObserved, categorySubscribeScheduler, requestOn);
        RxAssemblyHook categorySubscribeHook = RxHooks.onObservable2Assembly;
        // Errors on this stream go only to Logger2.error. Unlike the partners request, they never
        // reach the view and never clear the loading indicator.
        this.disposables.add((categorySubscribeHook != null ? (Observable2) RxHooks.apply(categorySubscribeHook, categorySubscribedOn) : categorySubscribedOn).subscribe(new PartnerCategoryConsumer(this), Logger2::error, Functions.EMPTY_ACTION, Actions.OnSubscribeHandler.INSTANCE));

        // Partners of the category: observed on the main thread, subscribed on the io scheduler
        Observable3 partnersSource = this.partnerRepository.getPartners(categoryId, categoryType);
        Scheduler partnersObserveScheduler = this.mainThreadScheduler;
        Preconditions.requireNonNull(partnersObserveScheduler, "scheduler is null");
        // The partners source yields one result, so its observeOn stage takes no buffer size.
        SingleObserveOn partnersObservedOn = new SingleObserveOn<>(partnersSource, partnersObserveScheduler);
        RxAssemblyHook partnersObserveHook = RxHooks.onObservable3Assembly;
        Observable3 partnersObserved = partnersObserveHook != null ? (Observable3) RxHooks.apply(partnersObserveHook, partnersObservedOn) : partnersObservedOn;
        Scheduler partnersSubscribeScheduler = this.ioScheduler;
        Preconditions.requireNonNull(partnersSubscribeScheduler, "scheduler is null");
        Observable3 partnersSubscribedOn = new SingleSubscribeOn<>(partnersObserved, partnersSubscribeScheduler);
        RxAssemblyHook partnersSubscribeHook = RxHooks.onObservable3Assembly;
        (partnersSubscribeHook != null ? (Observable3) RxHooks.apply(partnersSubscribeHook, partnersSubscribedOn) : partnersSubscribedOn).subscribe(new SingleObserver<List<PartnerDbModel>>() {

            @Override
            public final void onSubscribe(Disposable disposable) {
                // The partners subscription is registered here, through the observer, so that
                // onDestroy can also cancel a request still in flight.
                PartnerListPresenterImpl.this.disposables.add(disposable);
            }

            @Override
            public final void onSuccess(List<PartnerDbModel> dbModels) {
                List<PartnerDbModel> dbModels2 = dbModels;
                PartnerListPresenterImpl.this.getView().showLoading(false);
                // An empty result hides the loader, logs a System/Client error event using the
                // same key as a missing category, and shows the empty state instead of a list.
                if (dbModels2.isEmpty()) {
                    PartnerListPresenterImpl.this.analytics.trackEvent("System/Client", TierBenefitsMapper.eventData("Errors", "System", "PartnerList.Category.Empty"));
                    PartnerListPresenterImpl.this.getView().showEmpty();
                    return;
                }
                List items = new ArrayList<>();
                // The header's resource id depends on the category type: 2131755296 when the type
                // equals EARN's name ignoring case, otherwise 2131755363. The category is
                // dereferenced here without a null check.
                items.add(new HeaderItem(SkywardsSectionType.EARN.getName().equalsIgnoreCase(PartnerListPresenterImpl.this.category.getType()) ? 2131755296 : 2131755363));
                ItemMapper mapper = (ItemMapper<PartnerDbModel, PartnerItem>) PartnerItem::new;
                // The list gets a mapping view whose wrapper matches whether dbModels is
                // RandomAccess, and addAll copies the mapped items in. For example, three partners
                // give four items: the header, then three PartnerItems.
                items.addAll(dbModels2 instanceof RandomAccess ? new ListMapping.TransformingRandomAccessList(dbModels2, mapper) : new ListMapping.TransformingSequentialList(dbModels2, mapper));
                PartnerListPresenterImpl.this.getView().showItems(items);
            }

            @Override
            public final void onError(Throwable e) {
                PartnerListPresenterImpl.this.getView().showLoading(false);
                // Failures clear the loader and show the throwable's localized message under
                // System; getLocalizedMessage may return null.
                PartnerListPresenterImpl.this.getView().showError("System", e.getLocalizedMessage());
            }
        });
    }

    @Override
    public final void onPartnerClicked(PartnerDbModel partner) {
        TierBenefitsMapper tierBenefitsMapper = this.analytics;
        String categoryType = this.category.getType();
        String categoryAnalyticsKey = this.category.getAnalyticsKey();
        String partnerAnalyticsKey = partner.getAnalyticsKey();
        // The label joins the section phrase with "categoryKey:partnerKey". For a spend category
        // with key "shop" and partner key "p1", the parts are "Spend your miles" and "shop:p1".
        // The EARN comparison ignores case.
        tierBenefitsMapper.trackEvent("Skywards_linkClicked", TierBenefitsMapper.eventData("Page Body Interaction", "Link Clicked", TierBenefitsMapper.join(new String[]{categoryType.equalsIgnoreCase(SkywardsSectionType.EARN.getName()) ? "Earn more miles" : "Spend your miles", String.format("%s:%s", categoryAnalyticsKey, partnerAnalyticsKey)})));
        getView().openPartner(partner, this.category);
    }

    @Override
    public final void openLink(PartnerLink partnerLink) {
        // Tracking is optional and happens only when the link has data carrying analytics; the
        // link is opened either way.
        if (partnerLink.linkData != null) {
            Analytics linkAnalytics = partnerLink.linkData.getAnalytics();
            if (linkAnalytics != null) {
                // getEventId() is dereferenced four times, so analytics that are present must
                // carry an event id.
                this.analytics.trackInteraction(linkAnalytics.getScreenId(), linkAnalytics.getEventId().getLabel(), linkAnalytics.getEventId().getEvent(), linkAnalytics.getEventId().getAction(), linkAnalytics.getEventId().getCategory());
            }
        }
        getView().showLoading(true);
        Observable3<String> boxeverBrowserId = this.boxeverHelper.callGetBrowserId();
        Observable3 browserKey = this.browserRepository.execute();
        BrowserIdMapper browserIdMapper = new BrowserIdMapper(this, partnerLink, boxeverBrowserId);
        Preconditions.requireNonNull(browserIdMapper, "mapper is null");
        // The browser key from browserRepository.execute() is mapped by BrowserIdMapper, which
        // also holds the presenter, the link and the browser-id single.
        SingleMapper mapped = new SingleMapper<>(browserKey, browserIdMapper);
        RxAssemblyHook mapHook = RxHooks.onObservable3Assembly;
        Observable3 mappedSource = mapHook != null ? (Observable3) RxHooks.apply(mapHook, mapped) : mapped;
        // Subscribed on the io scheduler, observed on the main thread
        Scheduler subscribeScheduler = this.ioScheduler;
        Preconditions.requireNonNull(subscribeScheduler, "scheduler is null");
        // Here subscribeOn wraps the mapped stage before observeOn, which is the reverse of the
        // order in loadPartners. The lookup still starts on io and its result arrives on main.
        SingleSubscribeOn subscribedOn = new SingleSubscribeOn<>(mappedSource, subscribeScheduler);
        RxAssemblyHook subscribeHook = RxHooks.onObservable3Assembly;
        Observable3 subscribed = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
        Scheduler observeScheduler = this.mainThreadScheduler;
        Preconditions.requireNonNull(observeScheduler, "scheduler is null");
        Observable3 observedOn = new SingleObserveOn<>(subscribed, observeScheduler);
        RxAssemblyHook observeHook = RxHooks.onObservable3Assembly;
        // Success goes to LinkOpenConsumer with the link, and errors go to an ErrorConsumer for
        // the view, wrapped by errorHandler. This method does not hide the loader itself.
        this.disposables.add((observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn).subscribeCallbacks(new LinkOpenConsumer(this, partnerLink), this.errorHandler.wrap(new ErrorConsumer(getView()))));
    }
}
