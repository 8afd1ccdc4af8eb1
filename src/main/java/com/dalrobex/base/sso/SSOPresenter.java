/*
 * Presenter for single sign-on: it restores a remembered session when the view starts, logs in
 * with a Skywards id on request, and reacts to SSO page callbacks. Login chains that have
 * scheduler stages subscribe on the io scheduler and deliver on the main scheduler. Every
 * subscription joins one CompositeDisposable, which onViewStopped clears. Every login failure is
 * handled the same way: hide the loader, show an error unless it is an ignored kind, mark the
 * login failed in RememberMeService, and call clearSession. clearSession wipes WebView cookies
 * and, when online, brings back the login page.
 */
package com.dalrobex.base.sso;

import android.webkit.CookieManager;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.quamevik.emirates.gtm.IGTMUtilities;

import o.CompositeDisposable;
import o.ConnectivityUtil;
import o.FeatureFlags2;
import o.LoginCallable;
import o.LoginFallbackFunction;
import o.LoginSubscribeConsumer;
import o.LoginSuccessConsumer;
import o.LoginTokenConsumer;
import o.Observable3;
import o.ObservableDoOnSubscribe;
import o.ObservableDoOnSuccess;
import o.ObservableMap;
import o.ObservableOnErrorResumeNext;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.Preconditions;
import o.RememberMeService;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.SessionRepository;
import o.SsoException;
import o.SsoLegacyUtilityWrapper;
import o.SsoResultConsumer;
import o.SsoSuccessConsumer;
import o.ProfileImageRepository;
import o.SSOContract;
import o.StoreSessionConsumer;

public class SSOPresenter extends BasePresenter<SSOContract.View> implements SSOContract.Presenter {

    public final FeatureFlags2 loginService;
    public final Scheduler ioScheduler;
    public SessionRepository tokenStore;
    public SWDatabase database;
    public ProfileImageRepository settings;
    public IGTMUtilities tagManager;
    private final Scheduler mainScheduler;
    /**
     * Created once with the presenter and never replaced. onViewStopped clears it instead of
     * replacing the field, so later onViewStarted or loginWithToken calls add to this same
     * container.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private RememberMeService sessionState;
    private final SsoLegacyUtilityWrapper dataStore;
    private ConnectivityUtil loginChecker;

    SSOPresenter(
            SSOContract.View view,
            FeatureFlags2 loginService,
            RememberMeService sessionState,
            SsoLegacyUtilityWrapper dataStore,
            Scheduler mainScheduler,
            Scheduler ioScheduler,
            ConnectivityUtil loginChecker,
            SessionRepository tokenStore,
            SWDatabase database,
            ProfileImageRepository settings,
            IGTMUtilities tagManager) {
        super(view);
        this.loginService = loginService;
        this.sessionState = sessionState;
        this.dataStore = dataStore;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.loginChecker = loginChecker;
        this.tokenStore = tokenStore;
        this.database = database;
        this.settings = settings;
        this.tagManager = tagManager;
    }

    @Override
    public void onViewStarted() {
        // Without a remembered session, nothing is requested and only clearSession runs.
        if (sessionState.hasSession()) {
            getView().showLoader();
            // Online, the remembered login goes through the scheduler stages. Offline, the
            // deferred LoginCallable path has no scheduler stage, and its success goes to
            // SsoSuccessConsumer instead of SsoResultConsumer.
            if (loginChecker.isConnected()) {
                getView().showSsoPage();
                getView().hideSsoPage();
                Observable3 login = loginService.getLoginObservable();
                Scheduler subscribeScheduler = ioScheduler;
                Preconditions.requireNonNull(subscribeScheduler, "scheduler is null");
                ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(login, subscribeScheduler);
                RxAssemblyHook subscribeHook = RxHooks.onSingleAssembly;
                Observable3 subscribedSource = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
                Scheduler observeScheduler = mainScheduler;
                Preconditions.requireNonNull(observeScheduler, "scheduler is null");
                Observable3 observedOn = new ObservableObserveOn<>(subscribedSource, observeScheduler);
                RxAssemblyHook observeHook = RxHooks.onSingleAssembly;
                subscriptions.add((observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn)
                        .subscribe(new SsoResultConsumer(this), e -> {
                            getView().hideLoader();
                            // An SsoException is shown as is. Any other error is wrapped in a new
                            // SsoException with its message, unless it is an
                            // IllegalArgumentException or its message equals "INVALID_AUTH_CODE"
                            // ignoring case. For example, a message "invalid_auth_code" shows
                            // nothing, while a null message fails the comparison and is wrapped.
                            // In every case the login is then marked failed and cookies are
                            // cleared.
                            if (e instanceof SsoException) {
                                getView().showError((SsoException) e);
                            } else if (!(e instanceof IllegalArgumentException) && !"INVALID_AUTH_CODE".equalsIgnoreCase(e.getMessage())) {
                                getView().showError(new SsoException(e.getMessage()));
                            }
                            sessionState.setLoginFailed(true);
                            clearSession();
                        }));
            } else {
                subscriptions.add(Observable3.defer(new LoginCallable(loginService))
                        .subscribe(new SsoSuccessConsumer(this), e -> {
                            getView().hideLoader();
                            if (e instanceof SsoException) {
                                getView().showError((SsoException) e);
                            } else if (!(e instanceof IllegalArgumentException) && !"INVALID_AUTH_CODE".equalsIgnoreCase(e.getMessage())) {
                                getView().showError(new SsoException(e.getMessage()));
                            }
                            sessionState.setLoginFailed(true);
                            clearSession();
                        }));
            }

        } else {
            clearSession();
        }
    }

    @Override
    public void onViewStopped() {
        // Cancels every login subscription held in the container, including those started by
        // loginWithToken.
        subscriptions.clear();
    }

    @Override
    public final void loginWithToken(String skywardsId) {
        // A null id fails fast with a NullPointerException before any request is assembled.
        if (skywardsId == null) {
            throw new NullPointerException();
        }
        FeatureFlags2 service = loginService;
        Observable3 login = service.authApi.login(skywardsId, null);
        // The session is stored on success before the entity is mapped, so storing sees the full
        // AuthenticationEntity while later stages see only its Skywards id.
        StoreSessionConsumer storeSession = new StoreSessionConsumer(service);
        Preconditions.requireNonNull(storeSession, "onSuccess is null");
        ObservableDoOnSuccess storing = new ObservableDoOnSuccess<>(login, storeSession);
        RxAssemblyHook storingHook = RxHooks.onSingleAssembly;
        Observable3 stored = storingHook != null ? (Observable3) RxHooks.apply(storingHook, storing) : storing;
        RxAssemblyHook mapper = (RxAssemblyHook<AuthenticationEntity, String>) AuthenticationEntity::getSkywardsId;
        Preconditions.requireNonNull(mapper, "mapper is null");
        ObservableMap mapping = new ObservableMap<>(stored, mapper);
        RxAssemblyHook mappingHook = RxHooks.onSingleAssembly;
        Observable3 mapped = mappingHook != null ? (Observable3) RxHooks.apply(mappingHook, mapping) : mapping;
        // The fallback sits after storing and mapping, so a failure in the login call, the store
        // step or the mapping goes to LoginFallbackFunction. Only what that function's result
        // emits or fails with reaches the stages below.
        LoginFallbackFunction fallback = new LoginFallbackFunction(service);
        Preconditions.requireNonNull(fallback, "resumeFunctionInCaseOfError is null");
        ObservableOnErrorResumeNext resuming = new ObservableOnErrorResumeNext<>(mapped, fallback);
        RxAssemblyHook resumingHook = RxHooks.onSingleAssembly;
        Observable3 resumed = resumingHook != null ? (Observable3) RxHooks.apply(resumingHook, resuming) : resuming;
        // The subscribe and success consumers wrap the already-recovered chain, so they also run
        // when the fallback supplies the result.
        LoginSubscribeConsumer onSubscribe = new LoginSubscribeConsumer(this);
        Preconditions.requireNonNull(onSubscribe, "onSubscribe is null");
        ObservableDoOnSubscribe subscribing = new ObservableDoOnSubscribe<>(resumed, onSubscribe);
        RxAssemblyHook subscribingHook = RxHooks.onSingleAssembly;
        Observable3 withSubscribe = subscribingHook != null ? (Observable3) RxHooks.apply(subscribingHook, subscribing) : subscribing;
        LoginSuccessConsumer onSuccess = new LoginSuccessConsumer(this);
        Preconditions.requireNonNull(onSuccess, "onSuccess is null");
        ObservableDoOnSuccess succeeding = new ObservableDoOnSuccess<>(withSubscribe, onSuccess);
        RxAssemblyHook succeedingHook = RxHooks.onSingleAssembly;
        Observable3 withSuccess = succeedingHook != null ? (Observable3) RxHooks.apply(succeedingHook, succeeding) : succeeding;
        // The scheduler stages are added last, so they wrap every stage above: the io scheduler
        // for subscribing, and the main scheduler for delivery to LoginTokenConsumer and the error
        // handler.
        Scheduler subscribeScheduler = ioScheduler;
        Preconditions.requireNonNull(subscribeScheduler, "scheduler is null");
        ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(withSuccess, subscribeScheduler);
        RxAssemblyHook subscribeHook = RxHooks.onSingleAssembly;
        Observable3 subscribedSource = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
        Scheduler observeScheduler = mainScheduler;
        Preconditions.requireNonNull(observeScheduler, "scheduler is null");
        Observable3 observedOn = new ObservableObserveOn<>(subscribedSource, observeScheduler);
        RxAssemblyHook observeHook = RxHooks.onSingleAssembly;
        subscriptions.add((observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn)
                .subscribe(new LoginTokenConsumer(this), e -> {
                    // Same filtering and cleanup as the remembered-session error handlers in
                    // onViewStarted.
                    getView().hideLoader();
                    if (e instanceof SsoException) {
                        getView().showError((SsoException) e);
                    } else if (!(e instanceof IllegalArgumentException) && !"INVALID_AUTH_CODE".equalsIgnoreCase(e.getMessage())) {
                        getView().showError(new SsoException(e.getMessage()));
                    }
                    sessionState.setLoginFailed(true);
                    clearSession();
                }));
    }

    @Override
    public final void onSsoResult(boolean intendedOriginCallback) {
        // The web view is hidden for every callback; only an intended-origin callback also reports
        // an expired session and wipes cookies.
        getView().hideWebView();
        if (intendedOriginCallback) {
            getView().showSessionExpired();
            clearSession();
        }
    }

    @Override
    public final void onSsoNoSession() {
        getView().hideLoginPage();
        // The login button appears only while connected; offline, the login page is still hidden.
        if (loginChecker.isConnected())
            getView().showLoginButton();
    }

    @Override
    public final void resetView() {
        // Web view content and cookies are cleared first, so the SSO page and splash are shown
        // over an emptied web view.
        getView().clearWebView();
        getView().clearCookies();
        getView().showSsoPage();
        getView().showSplash();
    }

    private void clearSession() {
        // A null manager skips cookie removal, but the page reset below still runs.
        CookieManager manager = CookieManager.getInstance();
        if (manager != null) {
            // Session and persistent cookies are both removed with no completion callback, and
            // flush then writes the cleared cookie store to persistent storage.
            manager.removeSessionCookies(null);
            manager.removeAllCookies(null);
            manager.flush();
        }
        // Offline, only the cookies are cleared and the login page is not brought back.
        if (loginChecker.isConnected()) {
            getView().showSsoPage();
            getView().hideSsoPage();
            getView().showLoginPage();
        }
    }
}
