/*
 * Drives the global navigation screen: on start it picks the module to show, then keeps the view
 * in sync with update status, navigation lock and notification badge count, each stream observed
 * on the main thread scheduler. All subscriptions, including the profile image load started from
 * loadUserState, go into a CompositeDisposable created in onViewStarted and disposed in
 * onViewStopped. For a signed-in user, loadUserState therefore needs onViewStarted to have run
 * first. The navigation lock flag gates openModule, and the open* methods build NavigationLink
 * objects from config and locale data and hand them to the view.
 */
package com.dalrobex.base.globalnavigation;

import android.net.Uri;

import com.dalrobex.base.BasePresenter;

import java.util.List;

import common.Actions;
import common.AppConfig2;
import common.CompositeDisposable;
import common.Consumer;
import common.CountryPicker;
import common.DataProvider;
import common.EventStream;
import common.EventStreamObserveOn;
import common.Functions;
import common.GlobalNavigationContract;
import common.Lifecycle2;
import common.Logger2;
import common.LoyaltySettings;
import common.NavigationLink;
import common.NavigationModuleManager;
import common.NotificationRepository;
import common.Preconditions;
import common.ProfileImageError;
import common.ProfileImageRepository;
import common.ProfileImageSuccess;
import common.ResponseMapper;
import common.RxAssemblyHook;
import common.RxHooks;
import common.Scheduler;
import common.SessionHandler;
import common.SessionRepository;
import common.SingleResult;
import common.SingleResultObserveOn;
import common.SingleResultSubscribeOn;
import common.TridionManager;
import common.TripsMetaDataHelper;
import common.UpdateProvider;
import common.UpdateProviderAccept;

public class GlobalNavigationPresenter extends BasePresenter<GlobalNavigationContract.View>
        implements GlobalNavigationContract.Presenter {

    private final ProfileImageRepository profileRepository;
    private final Scheduler mainThreadScheduler;
    private final Scheduler ioScheduler;
    private final NotificationRepository notificationRepository;
    public final NavigationModuleManager navigationModules;
    private final SessionRepository sessionRepository;
    private final DataProvider dataProvider;
    private final UpdateProvider updateProvider;
    private final TridionManager configProvider;
    private final TripsMetaDataHelper urlConfig;
    private CompositeDisposable compositeDisposable;
    private final ResponseMapper responseMapper;
    private final AppConfig2 localeProvider;
    private final Lifecycle2 lifecycle;
    private final SessionHandler connectivityChecker;
    /**
     * Mutated by handleDeepLink, which writes its defaultTab.
     */
    private LoyaltySettings loyaltySettings;
    /**
     * The value -1 means no pending module; setPendingModule stores one for the next
     * onViewStarted, which reads and clears it.
     */
    private int pendingModuleId = -1;
    /**
     * True blocks openModule entirely; written by the lock stream and by setNavigationLocked.
     */
    boolean navigationLocked = false;

    GlobalNavigationPresenter(GlobalNavigationContract.View globalNavigationContractView,
                                     ProfileImageRepository profileRepository,
                                     NavigationModuleManager navigationModules,
                                     SessionRepository sessionRepository,
                                     NotificationRepository notificationRepository,
                                     DataProvider dataProvider,
                                     UpdateProvider updateProvider,
                                     TridionManager configProvider,
                                     TripsMetaDataHelper urlConfig,
                                     Scheduler mainThreadScheduler,
                                     Scheduler ioScheduler,
                                     ResponseMapper responseMapper,
                                     AppConfig2 localeProvider,
                                     Lifecycle2 lifecycle,
                                     SessionHandler connectivityChecker,
                                     LoyaltySettings loyaltySettings) {
        super(globalNavigationContractView);
        this.profileRepository = profileRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.ioScheduler = ioScheduler;
        this.notificationRepository = notificationRepository;
        this.navigationModules = navigationModules;
        this.sessionRepository = sessionRepository;
        this.dataProvider = dataProvider;
        this.updateProvider = updateProvider;
        this.configProvider = configProvider;
        this.urlConfig = urlConfig;
        this.responseMapper = responseMapper;
        this.localeProvider = localeProvider;
        this.lifecycle = lifecycle;
        this.connectivityChecker = connectivityChecker;
        this.loyaltySettings = loyaltySettings;
    }

    @Override
    public void onViewStarted() {
        // An offline start shows the offline state and returns before compositeDisposable is
        // created. No stream is subscribed, and onViewStopped still sees the earlier container, or
        // null.
        if (!connectivityChecker.isConnected()) {
            getView().showOfflineState();
            return;
        }

        // A fresh container each start, since onViewStopped disposes the previous one.
        compositeDisposable = new CompositeDisposable();

        final int defaultModule;

        if (pendingModuleId != -1) {
            defaultModule = pendingModuleId;
        } else {
            defaultModule = navigationModules.getDefaultModule();
        }

        // Cleared unconditionally so a pending module applies to one start only.
        pendingModuleId = -1;

        // Example: with no pending module and a manager default of -1 this gives module 5; a
        // pending 2 gives 2.
        final int fallBackModuleId = defaultModule == -1 ? 5 : defaultModule;

        final boolean isDefaultModuleEnabled = navigationModules.isModuleEnabled(fallBackModuleId);

        // openModule opens an enabled module as a web page, so this branch does not show it.
        // Instead the loop shows the first of the first four getModuleOrder entries that is not
        // enabled. Example: order {5,0,1,2} with 5 enabled and 0 not shows module 0; if all four
        // are enabled, the fourth pass calls showNoModules. The array needs at least four entries.
        if (isDefaultModuleEnabled) {
            // show the first of the ordered modules that is not enabled, or the empty state if none is
            int[] moduleOrder = navigationModules.getModuleOrder();

            for (int moduleId = 0; moduleId < 4; moduleId++) {
                final boolean isModuleDisabled = !navigationModules.isModuleEnabled(moduleOrder[moduleId]);

                if (isModuleDisabled) {
                    showModule(moduleOrder[moduleId], false);
                    break;
                } else if (moduleId == 3) {
                    getView().showNoModules();
                }
            }
        } else {
            // A fallback that is not enabled is shown directly; showModule throws for any id other
            // than 0, 1, 2 or 5.
            showModule(fallBackModuleId, false);
        }

        // each stream is observed on the main thread scheduler, passing through the global assembly hook if one is set
        EventStream updateStatus = updateProvider.updateStatusObservable;
        int updateBufferSize = EventStream.bufferSize();
        Preconditions.requireNonNull(mainThreadScheduler, "scheduler is null");
        Preconditions.verifyPositive(updateBufferSize, "bufferSize");
        EventStream updateStatusOnMain = new EventStreamObserveOn<>(updateStatus, mainThreadScheduler, updateBufferSize);
        RxAssemblyHook updateHook = RxHooks.onEventStreamAssembly;
        // Update-status errors are only logged as warnings; the completion and subscription
        // callbacks do nothing.
        compositeDisposable.add((updateHook != null ? (EventStream) RxHooks.apply(updateHook, updateStatusOnMain) : updateStatusOnMain)
                .subscribe(
                        new UpdateProviderAccept(this),
                        throwable -> Logger2.warn("Error in update provider %s", throwable.getMessage()),
                        Functions.emptyAction,
                        Actions.EmptyConsumer.INSTANCE));

        // Runs after compositeDisposable exists, because for a signed-in user it adds the profile
        // image subscription to it.
        loadUserState();

        EventStream lockedState = dataProvider.lockedStateObservable;
        int lockedBufferSize = EventStream.bufferSize();
        Preconditions.requireNonNull(mainThreadScheduler, "scheduler is null");
        Preconditions.verifyPositive(lockedBufferSize, "bufferSize");
        EventStream lockedStateOnMain = new EventStreamObserveOn<>(lockedState, mainThreadScheduler, lockedBufferSize);
        RxAssemblyHook lockedHook = RxHooks.onEventStreamAssembly;
        // Errors on the lock stream, and likewise on the badge stream below, are dropped silently.
        compositeDisposable.add((lockedHook != null ? (EventStream) RxHooks.apply(lockedHook, lockedStateOnMain) : lockedStateOnMain)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Stored before the view is told, so openModule calls that follow already
                        // see the new lock state.
                        navigationLocked = aBoolean;

                        getView().setNavigationLocked(aBoolean);
                    }
                },
                Functions.emptyErrorConsumer,
                Functions.emptyAction,
                Actions.EmptyConsumer.INSTANCE));


        EventStream badgeCount = notificationRepository.observeBadgeCount();
        int badgeBufferSize = EventStream.bufferSize();
        Preconditions.requireNonNull(mainThreadScheduler, "scheduler is null");
        Preconditions.verifyPositive(badgeBufferSize, "bufferSize");
        EventStream badgeCountOnMain = new EventStreamObserveOn<>(badgeCount, mainThreadScheduler, badgeBufferSize);
        RxAssemblyHook badgeHook = RxHooks.onEventStreamAssembly;
        compositeDisposable.add((badgeHook != null ? (EventStream) RxHooks.apply(badgeHook, badgeCountOnMain) : badgeCountOnMain)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        Logger2.debug("count: %s", count);
                        getView().setNotificationCount(count);
                    }
                },
                Functions.emptyErrorConsumer,
                Functions.emptyAction,
                Actions.EmptyConsumer.INSTANCE));

    }

    @Override
    public void onViewStopped() {
        // Null if every start so far happened offline.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Maps ids 0, 1, 2 and 5 to their view calls, passing the flag through, and module 5 also
     * receives its own id. The selection is saved only after the view call, so an invalid id
     * throws IllegalArgumentException and nothing is saved.
     */
    public final void showModule(int buildBasedModuleNumber, boolean forceShowModuleZero) {

        switch (buildBasedModuleNumber) {
            case 0:
                getView().showModuleZero(forceShowModuleZero);
                break;
            case 1:
                getView().showModuleOne(forceShowModuleZero);
                break;
            case 2:
                getView().showModuleTwo(forceShowModuleZero);
                break;
            case 5:
                getView().showModuleFive(forceShowModuleZero, buildBasedModuleNumber);
                break;
            default:
                throw new IllegalArgumentException("Invalid module id.");
        }

        navigationModules.saveSelectedModule(buildBasedModuleNumber);

    }

    @Override
    public final void setPendingModule(int pendingModuleId) {
        this.pendingModuleId = pendingModuleId;
    }

    @Override
    public final void openModule(int moduleId) {
        openModule(moduleId, false);
    }

    @Override
    public final void openModule(int moduleNumber, boolean animate) {
        // While locked, every open request is ignored, including ones for in-app modules.
        if (navigationLocked) {
            return;
        }

        // Enabled modules open their configured URL in a web page; the rest are shown in-app, with
        // animate forwarded as showModule's flag.
        if (navigationModules.isModuleEnabled(moduleNumber)) {
            final String url = navigationModules.getModuleUrl(moduleNumber);
            getView().openWebPage(url);
        } else {
            showModule(moduleNumber, animate);
        }
    }

    @Override
    public final void showDefaultState() {
        // The badge count is zeroed before the view switches to the default state.
        getView().setNotificationCount(0);
        getView().showDefaultState();
    }

    @Override
    public final void showAllModules() {
        getView().showAllModules();
    }

    @Override
    public final void showLoading() {
        getView().showLoading();
    }

    @Override
    public final void loadUserState() {
        // Loyalty info is mapped and shown for guests too, from whatever loyalty number the
        // session holds.
        String loyaltyNumber = sessionRepository.getLoyaltyNumber();
        getView().showLoyaltyInfo(responseMapper.mapToLoyaltyInfo(loyaltyNumber));

        if (sessionRepository.isSignedIn()) {
            getView().showUserProfile(sessionRepository.getUserProfile());
            observeAccountState();

        } else {
            getView().showGuestProfile();
        }
    }

    @Override
    public final void handleDeepLink(Uri uri) {
        List<String> segments = uri.getPathSegments();

        if (segments.isEmpty()) {
            return;
        }

        // Only the first path segment matters: "miles" in any letter case sets defaultTab 0 and
        // anything else sets 1. Example: /Miles/summary gives 0 and /tiers gives 1; an empty path
        // has already returned and left the tab unchanged.
        loyaltySettings.defaultTab = segments.get(0).equalsIgnoreCase("miles") ? 0 : 1;
    }

    @Override
    public final void openBaggageTracker() {
        final GlobalNavigationContract.View view = getView();

        // The metadata is reloaded on each call before the URL is read.
        urlConfig.load();
        String baggageTrackerUrl = urlConfig.metaData.get("BAGGAGE_TRACER_URL");

        // The literal "/PLACEHOLDER", slash included, becomes the country code, so
        // ".../PLACEHOLDER/track" with code "ae" turns into "...ae/track".
        baggageTrackerUrl =
                baggageTrackerUrl.replace("/PLACEHOLDER", localeProvider.getCountryCode());

        NavigationLink.NavigationLinkBuilder builder = new NavigationLink.NavigationLinkBuilder();
        builder.id = "myaccount.contexualMenu.BaggageTracker";
        builder.url = baggageTrackerUrl;
        builder.analyticsName = "EK:More:Baggage Tracker";
        NavigationLink link = new NavigationLink(builder, (byte) 0);

        view.showBaggageTracker(link);
    }

    @Override
    public final void openFaqLink() {
        GlobalNavigationContract.View view = getView();

        NavigationLink.NavigationLinkBuilder builder = new NavigationLink.NavigationLinkBuilder();
        builder.id = "more.landing_page.link.faq";
        // Unlike openContactUs, the content key here is itself looked up through getString before
        // getContent runs; the other two arguments and both analytics names are the same as in
        // openContactUs.
        builder.url = configProvider.getContent(configProvider.getString("hamburger.menu.contactus.url"), "https://www.airline.example", localeProvider.getCountryCode());
        builder.analyticsName = "EK:More:Contact Us";
        builder.backAnalyticsName = "More:Contact Us:Back";
        NavigationLink link = new NavigationLink(builder, (byte) 0);

        view.showFaq(link);
    }

    @Override
    public final void openContactUs() {
        GlobalNavigationContract.View view = getView();

        NavigationLink.NavigationLinkBuilder builder = new NavigationLink.NavigationLinkBuilder();
        builder.id = "more.landing_page.link.contactUs";
        builder.url = configProvider.getContent("hamburger.menu.contactus.url", "https://www.airline.example", localeProvider.getCountryCode());
        builder.analyticsName = "EK:More:Contact Us";
        builder.backAnalyticsName = "More:Contact Us:Back";
        NavigationLink link = new NavigationLink(builder, (byte) 0);

        view.showContactUs(link);
    }

    @Override
    public final void openSendFeedback() {
        GlobalNavigationContract.View view = getView();

        urlConfig.load();
        final String feedbackUrl = urlConfig.metaData.get("VOICE_OF_CUSTOMER_URL");

        // The suffix is appended to whatever the metadata holds, so a null entry yields
        // "null?app=android".
        final String feedbackUrlApp = feedbackUrl + "?app=android";

        NavigationLink.NavigationLinkBuilder builder = new NavigationLink.NavigationLinkBuilder();
        builder.id = "hamburger.menu.send_feedback";
        builder.url = feedbackUrlApp;
        builder.analyticsName = "EK:More:Send Feedback";
        NavigationLink link = new NavigationLink(builder, (byte) 0);

        view.showSendFeedback(link);

    }

    @Override
    public final void openPrivacyPolicy() {
        final GlobalNavigationContract.View view = getView();

        final NavigationLink.NavigationLinkBuilder builder = new NavigationLink.NavigationLinkBuilder();
        builder.id = "myAccounts.AppSettingsVC.privacyPolicyLbl";
        // The country comes from CountryPicker rather than localeProvider, and this getContent
        // overload takes no second URL argument.
        builder.url = configProvider.getContent("ek.com.privacyPolicy.url", CountryPicker.getSelectedCountry());
        builder.analyticsName = "EK:More:Privacy Policy";
        builder.backAnalyticsName = "More:Privacy Policy:Back";
        final NavigationLink link = new NavigationLink(builder, (byte) 0);
        view.showPrivacyPolicy(link);
    }

    /**
     * Loads the profile image on the io scheduler and hands success or failure, on the main
     * thread, to ProfileImageSuccess or ProfileImageError bound to this presenter.
     * compositeDisposable must be non-null, which onViewStarted ensures before it calls
     * loadUserState.
     */
    private void observeAccountState() {
        SingleResult profileImage = profileRepository.observeProfileImage();

        // subscribe on the io scheduler and deliver on the main thread scheduler, each step passing through the global assembly hook if one is set
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        SingleResultSubscribeOn subscribedOnIo = new SingleResultSubscribeOn<>(profileImage, ioScheduler);
        RxAssemblyHook subscribeHook = RxHooks.onSingleResultAssembly;
        SingleResult onIo = subscribeHook != null ? (SingleResult) RxHooks.apply(subscribeHook, subscribedOnIo) : subscribedOnIo;
        Preconditions.requireNonNull(mainThreadScheduler, "scheduler is null");
        SingleResult observedOnMain = new SingleResultObserveOn<>(onIo, mainThreadScheduler);
        RxAssemblyHook observeHook = RxHooks.onSingleResultAssembly;

        compositeDisposable.add((observeHook != null ? (SingleResult) RxHooks.apply(observeHook, observedOnMain) : observedOnMain)
                .subscribe(
                        new ProfileImageSuccess(this),
                        new ProfileImageError(this)
                ));
    }

    @Override
    public final void setNavigationLocked(boolean value) {
        navigationLocked = value;
    }

    @Override
    public final void release() {
        lifecycle.release();
    }
}
